/*
 * Turns the AAR files in the target folder into inputs that a plain javac and test run can use,
 * then writes R classes for their packages. main fills the static frameworkAttrs set first,
 * because patchRes reads it while unpack extracts each archive. The steps after that depend on
 * files written by earlier steps. writeAllIds writes the ids folder that runAapt passes to aapt.
 * runAapt writes the symbol tables that writeLibraryRs reads. unpack and expandClasses keep stamp
 * files, so an unchanged input skips extraction on the next run.
 */
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Stream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

/**
 * Build step for the AARs, which Maven puts on no class path:
 * 1. unzips target/aar-files/{main,test}/*.aar into target/aars/{main,test}/NAME;
 * 2. patches their res so that Debian's aapt (Android 10) reads it;
 * 3. expands classes.jar and libs/*.jar into target/classes (main) or target/test-classes (test);
 * 4. runs aapt over src/main/res and the AARs' res: R.java of the app (and of com.work.lib_preferred),
 *    the symbol table, and target/resources.ap_ that Robolectric loads;
 * 5. writes one R.java per AAR package from its R.txt with the app's final values.
 * Usage: java AarPrep.java basedir targetdir appPackage
 */
public class AarPrep {
    /**
     * aapt dump reads this package to list the framework's attribute names, and aapt package uses
     * it as the -I include.
     */
    static final String FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk";
    /**
     * aapt writes the R classes for these packages through --extra-packages. writeLibraryRs seeds
     * its done set with them, so it writes no second R for them.
     */
    static final String[] EXTRA_APP_PACKAGES = {"com.work.lib_preferred"};
    /**
     * Stays null until main fills it. It must be set before unpack, because patchRes looks up
     * every android attribute name in it.
     */
    static Set<String> frameworkAttrs;

    public static void main(String[] args) throws Exception {
        Path base = Path.of(args[0]);
        Path target = Path.of(args[1]);
        String appPackage = args[2];
        // This must come before unpack, because extraction patches res files against this set.
        frameworkAttrs = readFrameworkAttrs();
        List<Path> mainAars = unpack(target, "main");
        List<Path> testAars = unpack(target, "test");
        expandClasses(target, "main", mainAars, target.resolve("classes"));
        expandClasses(target, "test", testAars, target.resolve("test-classes"));
        // This must run before runAapt, which always adds target/aar-ids/res as a resource folder.
        writeAllIds(target, mainAars);
        // Only the main AARs go through aapt. Test AARs only get their classes expanded.
        runAapt(base, target, mainAars);
        // This reads the aapt-symbols folder, so it must follow runAapt.
        writeLibraryRs(base, target, mainAars, appPackage);
    }

    /**
     * Collects bare attribute names from aapt's dump. For example, a line containing both "spec
     * resource" and "android:attr/textColor:" adds textColor.
     */
    static Set<String> readFrameworkAttrs() throws Exception {
        Set<String> attrs = new HashSet<>();
        Pattern p = Pattern.compile("android:attr/([A-Za-z0-9_]+):");
        for (String line : run(List.of("aapt", "dump", "resources", FRAMEWORK), null).split("\n")) {
            Matcher m = p.matcher(line);
            if (line.contains("spec resource") && m.find()) attrs.add(m.group(1));
        }
        return attrs;
    }

    /**
     * Runs a command with stderr merged into stdout. It reads all output before waitFor, so a full
     * pipe cannot stall the child process.
     */
    static String run(List<String> cmd, Path dir) throws Exception {
        ProcessBuilder pb = new ProcessBuilder(cmd).redirectErrorStream(true);
        // With a null dir, the child process inherits this process's working directory.
        if (dir != null) pb.directory(dir.toFile());
        Process proc = pb.start();
        String out = new String(proc.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        int rc = proc.waitFor();
        if (rc != 0) {
            System.err.println(out);
            // The full output goes to stderr first. The message names only the first two words of
            // the command, for example "aapt package failed: 1", so cmd must hold at least two
            // elements.
            throw new IllegalStateException(String.join(" ", cmd.subList(0, 2)) + " failed: " + rc);
        }
        return out;
    }

    /** Unzips each AAR of target/aar-files/KIND into target/aars/KIND/NAME, dropping folders of AARs gone. */
    static List<Path> unpack(Path target, String kind) throws IOException {
        Path from = target.resolve("aar-files").resolve(kind);
        Path to = target.resolve("aars").resolve(kind);
        Files.createDirectories(to);
        List<Path> result = new ArrayList<>();
        Set<String> names = new HashSet<>();
        if (Files.isDirectory(from)) {
            try (Stream<Path> s = Files.list(from)) {
                // Sorting fixes the order of the returned list. That order sets both the order of
                // the -S folders given to aapt and which jar's class overwrites another in
                // expandClasses.
                for (Path aar : s.filter(p -> p.toString().endsWith(".aar")).sorted().toList()) {
                    String name = aar.getFileName().toString().replaceAll("\\.aar$", "");
                    names.add(name);
                    Path dir = to.resolve(name);
                    Path stamp = dir.resolve(".stamp");
                    // The signature is the file size and modification time in milliseconds, such
                    // as "1234:5678". Touching or replacing an AAR therefore forces a fresh
                    // extraction.
                    String sig = Files.size(aar) + ":" + Files.getLastModifiedTime(aar).toMillis();
                    if (!Files.exists(stamp) || !Files.readString(stamp).equals(sig)) {
                        // Deleting the old folder first means files dropped from a newer AAR do
                        // not linger.
                        delete(dir);
                        unzip(aar, dir);
                        patchRes(dir.resolve("res"));
                        // The stamp is written last, so an interrupted extraction leaves no stamp
                        // and is redone on the next run.
                        Files.writeString(stamp, sig);
                    }
                    // Unchanged AARs are still returned, so later steps always see the full set.
                    result.add(dir);
                }
            }
        }
        try (Stream<Path> s = Files.list(to)) {
            // Any entry whose name matches no current AAR is removed. When aar-files/KIND is
            // missing, names stays empty and every extracted folder goes.
            for (Path p : s.toList()) if (!names.contains(p.getFileName().toString())) delete(p);
        }
        return result;
    }

    static void delete(Path p) throws IOException {
        if (!Files.exists(p)) return;
        try (Stream<Path> s = Files.walk(p)) {
            // Reverse path order deletes children before their parent directories. A missing path
            // returns early.
            for (Path q : s.sorted(Comparator.reverseOrder()).toList()) Files.delete(q);
        }
    }

    static void unzip(Path zip, Path dir) throws IOException {
        try (InputStream in = Files.newInputStream(zip)) {
            unzip(in, dir, null);
        }
    }

    /** Unzips a stream into dir; records the files written in written (if not null). */
    static void unzip(InputStream in, Path dir, List<String> written) throws IOException {
        ZipInputStream zin = new ZipInputStream(in);
        ZipEntry e;
        while ((e = zin.getNextEntry()) != null) {
            String n = e.getName();
            // Directory entries and manifests are skipped. Signature .SF files are skipped only
            // when the caller records what it writes, which is jar expansion.
            if (e.isDirectory() || n.startsWith("META-INF/MANIFEST") || n.endsWith("module-info.class")
                    || (written != null && n.startsWith("META-INF/") && n.endsWith(".SF"))) continue;
            Path out = dir.resolve(n).normalize();
            // An entry whose normalized path falls outside dir, such as "../x", is skipped.
            if (!out.startsWith(dir)) continue;
            // Parent folders are created here because directory entries were skipped.
            Files.createDirectories(out.getParent());
            // Copying from the zip stream reads only the current entry. REPLACE_EXISTING lets a
            // later jar overwrite a class of the same path.
            Files.copy(zin, out, StandardCopyOption.REPLACE_EXISTING);
            if (written != null) written.add(dir.relativize(out).toString());
        }
    }

    /** Rewrites aapt2-era XML in an AAR's res so that aapt 1 (Android 10) accepts it. */
    static void patchRes(Path res) throws IOException {
        if (!Files.isDirectory(res)) return;
        try (Stream<Path> s = Files.walk(res)) {
            for (Path f : s.filter(p -> p.toString().endsWith(".xml")).toList()) {
                String text = Files.readString(f);
                String orig = text;
                // Any folder whose name starts with "values", for example values-v21, gets the
                // values rewrites. Every other xml file gets only the attribute pruning.
                boolean values = f.getParent().getFileName().toString().startsWith("values");
                if (values) {
                    // Both self-closing <id name="x"/> and empty <id name="x"></id> become <item
                    // type="id" name="x"/>.
                    text = text.replaceAll("<id name=\"([^\"]+)\"\\s*/>", "<item type=\"id\" name=\"$1\"/>");
                    text = text.replaceAll("<id name=\"([^\"]+)\"\\s*>\\s*</id>", "<item type=\"id\" name=\"$1\"/>");
                    // format on android attrs inside declare-styleable; attrs the API-29 framework lacks become local
                    Matcher m = Pattern.compile("<attr ([^>]*?)name=\"android:([A-Za-z0-9_]+)\"([^>]*?)(/?)>").matcher(text);
                    StringBuilder sb = new StringBuilder();
                    while (m.find()) {
                        // The tag's other attributes are kept, minus any format. So <attr
                        // name="android:x" format="color"/> becomes <attr name="android:x"/> when
                        // x is a framework attribute, and <attr name="android_x"/> otherwise.
                        String attrs = (m.group(1) + m.group(3)).replaceAll("\\s*format=\"[^\"]*\"", "").trim();
                        String name = (frameworkAttrs.contains(m.group(2)) ? "android:" : "android_") + m.group(2);
                        String rep = "<attr name=\"" + name + "\"" + (attrs.isEmpty() ? "" : " " + attrs) + m.group(4) + ">";
                        // The replacement is quoted so that a $ or backslash in the tag text is
                        // taken literally.
                        m.appendReplacement(sb, Matcher.quoteReplacement(rep));
                    }
                    m.appendTail(sb);
                    text = sb.toString();
                    // style items naming android attrs the framework lacks are dropped
                    m = Pattern.compile("\\s*<item name=\"android:([A-Za-z0-9_]+)\"[^>]*>[^<]*</item>").matcher(text);
                    sb = new StringBuilder();
                    while (m.find()) {
                        // The match includes leading whitespace, so a dropped item leaves no blank
                        // line. Only items with plain text content and no nested tags are matched.
                        m.appendReplacement(sb, Matcher.quoteReplacement(frameworkAttrs.contains(m.group(1)) ? m.group() : ""));
                    }
                    m.appendTail(sb);
                    text = sb.toString();
                } else {
                    // In layouts, drawables and other non-values files, an android:NAME="..."
                    // attribute unknown to the framework is removed along with the whitespace
                    // before it.
                    Matcher m = Pattern.compile("\\s+android:([A-Za-z0-9_]+)=\"[^\"]*\"").matcher(text);
                    StringBuilder sb = new StringBuilder();
                    while (m.find()) {
                        m.appendReplacement(sb, Matcher.quoteReplacement(frameworkAttrs.contains(m.group(1)) ? m.group() : ""));
                    }
                    m.appendTail(sb);
                    text = sb.toString();
                }
                // Unchanged files are not rewritten, so their modification times stay as they
                // were.
                if (!text.equals(orig)) Files.writeString(f, text);
            }
        }
    }

    /** Expands classes.jar and libs/*.jar of each AAR into classesDir, removing what the last run wrote. */
    static void expandClasses(Path target, String kind, List<Path> aars, Path classesDir) throws IOException {
        Path record = target.resolve("aars").resolve(kind + ".files");
        Path stampFile = target.resolve("aars").resolve(kind + ".stamp");
        StringBuilder stamp = new StringBuilder();
        // Each line holds an AAR name, its extraction stamp and the destination folder. A
        // re-extracted AAR, an added or removed AAR, or a changed classesDir therefore all change
        // the stamp.
        for (Path aar : aars) stamp.append(aar.getFileName()).append(';').append(Files.readString(aar.resolve(".stamp")))
                .append(';').append(classesDir).append('\n');
        // Work is skipped only if the stamp matches and every recorded file still exists. A
        // cleaned classes folder therefore triggers re-expansion.
        if (Files.exists(record) && Files.exists(stampFile) && Files.readString(stampFile).contentEquals(stamp)
                && Files.isDirectory(classesDir)) {
            boolean all = true;
            for (String f : Files.readAllLines(record)) {
                if (!f.isEmpty() && !Files.exists(classesDir.resolve(f))) { all = false; break; }
            }
            if (all) return;
        }
        if (Files.exists(record)) {
            // Files from the last run are removed first, so classes of dropped AARs disappear. The
            // emptied directories stay.
            for (String f : Files.readAllLines(record)) if (!f.isEmpty()) Files.deleteIfExists(classesDir.resolve(f));
        }
        List<String> written = new ArrayList<>();
        Files.createDirectories(classesDir);
        for (Path aar : aars) {
            List<Path> jars = new ArrayList<>();
            // classes.jar goes first and the libs jars follow in sorted order, so on a path clash
            // the last jar's file wins.
            if (Files.exists(aar.resolve("classes.jar"))) jars.add(aar.resolve("classes.jar"));
            Path libs = aar.resolve("libs");
            if (Files.isDirectory(libs)) {
                try (Stream<Path> s = Files.list(libs)) {
                    jars.addAll(s.filter(p -> p.toString().endsWith(".jar")).sorted().toList());
                }
            }
            for (Path jar : jars) {
                try (InputStream in = Files.newInputStream(jar)) {
                    unzip(in, classesDir, written);
                }
            }
        }
        // A path written by several jars is recorded once, in first-write order.
        Files.write(record, new LinkedHashSet<>(written));
        // The stamp is written after the record, so a run that fails earlier leaves the old stamp
        // and does the work again.
        Files.writeString(stampFile, stamp);
    }

    /** Declares every id of every AAR's R.txt up front: aapt 1 can't resolve forward @id references. */
    static void writeAllIds(Path target, List<Path> aars) throws IOException {
        // A TreeSet merges ids that several AARs share and writes them in sorted order.
        Set<String> all = new java.util.TreeSet<>();
        for (Path aar : aars) {
            Path rtxt = aar.resolve("R.txt");
            if (!Files.exists(rtxt)) continue;
            for (String line : Files.readAllLines(rtxt)) {
                String[] f = line.split(" ");
                // R.txt lines have the form "int id title VALUE", so the third field is the id
                // name.
                if (f.length >= 3 && f[0].equals("int") && f[1].equals("id")) all.add(f[2]);
            }
        }
        // The file is written even with no ids, because runAapt always passes this folder to aapt.
        Path dir = target.resolve("aar-ids/res/values");
        Files.createDirectories(dir);
        StringBuilder sb = new StringBuilder("<?xml version=\"1.0\" encoding=\"utf-8\"?>\n<resources>\n");
        for (String id : all) sb.append("    <item type=\"id\" name=\"").append(id).append("\"/>\n");
        sb.append("</resources>\n");
        Files.writeString(dir.resolve("ids.xml"), sb.toString());
    }

    static void runAapt(Path base, Path target, List<Path> aars) throws Exception {
        Path rDir = target.resolve("generated-sources/r");
        // Wiping the folder removes R classes of packages no longer present. writeLibraryRs then
        // adds its own files to this tree.
        delete(rDir);
        Files.createDirectories(rDir);
        // -m makes aapt place R.java in package folders under -J. --auto-add-overlay lets
        // resources that exist only in later -S folders be added.
        List<String> cmd = new ArrayList<>(List.of("aapt", "package", "-f", "-m", "--auto-add-overlay",
                "-M", base.resolve("src/main/AndroidManifest.xml").toString(),
                "-I", FRAMEWORK,
                "--extra-packages", String.join(":", EXTRA_APP_PACKAGES)));
        Path appRes = base.resolve("src/main/res");
        if (Files.isDirectory(appRes)) cmd.addAll(List.of("-S", appRes.toString()));
        for (Path aar : aars) {
            // the old support library (needed by ARouter and SwipeLayout for its classes) clashes with androidx's
            // resources of the same names: its R takes their values from androidx's
            if (aar.getFileName().toString().startsWith("com.android.support.")) continue;
            // Support-library AARs were skipped just above, so their res never reaches aapt,
            // though their assets still do.
            if (Files.isDirectory(aar.resolve("res"))) cmd.addAll(List.of("-S", aar.resolve("res").toString()));
        }
        // The ids folder is always passed, even when its file is empty.
        cmd.addAll(List.of("-S", target.resolve("aar-ids/res").toString()));
        Path assets = base.resolve("src/main/assets");
        if (Files.isDirectory(assets)) cmd.addAll(List.of("-A", assets.toString()));
        for (Path aar : aars) {
            if (Files.isDirectory(aar.resolve("assets"))) cmd.addAll(List.of("-A", aar.resolve("assets").toString()));
        }
        cmd.addAll(List.of("-J", rDir.toString(), "--output-text-symbols", target.resolve("aapt-symbols").toString(),
                "-F", target.resolve("resources.ap_").toString()));
        // The symbols folder is created beforehand for aapt to write its text symbol files into.
        Files.createDirectories(target.resolve("aapt-symbols"));
        String out = run(cmd, base);
        // Lines containing "warning" are dropped and at most 50 are printed. When the output is
        // blank, nothing is printed.
        if (!out.isBlank()) System.out.println(out.lines().filter(l -> !l.contains("warning")).limit(50)
                .reduce("", (a, b) -> a + b + "\n"));
    }

    /** One R.java per AAR package, holding that AAR's R.txt symbols with the app's final values. */
    static void writeLibraryRs(Path base, Path target, List<Path> aars, String appPackage) throws IOException {
        // Maps "type name" to the final value text. For example, "int string app_name V" gives key
        // "string app_name" and value V. The limit of 4 keeps the spaces inside array values such
        // as "{ A, B }".
        Map<String, String> values = new HashMap<>();
        try (Stream<Path> s = Files.list(target.resolve("aapt-symbols"))) {
            for (Path txt : s.filter(p -> p.toString().endsWith(".txt")).toList()) {
                for (String line : Files.readAllLines(txt)) {
                    String[] f = line.split(" ", 4);
                    if (f.length == 4) values.put(f[1] + " " + f[2], f[3]);
                }
            }
        }
        // aapt already wrote R classes for these packages, so they count as done.
        Set<String> done = new HashSet<>(Set.of(appPackage));
        done.addAll(List.of(EXTRA_APP_PACKAGES));
        for (Path aar : aars) {
            Path rtxt = aar.resolve("R.txt");
            Path manifest = aar.resolve("AndroidManifest.xml");
            // AARs lacking R.txt or a manifest, or with an empty R.txt, get no R class.
            if (!Files.exists(rtxt) || Files.size(rtxt) == 0 || !Files.exists(manifest)) continue;
            // The first package="..." in the manifest names the R class's package.
            Matcher m = Pattern.compile("package=\"([^\"]+)\"").matcher(Files.readString(manifest));
            if (!m.find()) continue;
            String pkg = m.group(1);
            // a package whose R the project's own sources already hold gets no second one
            if (!done.add(pkg) || Files.exists(base.resolve("src/main/java/" + pkg.replace('.', '/') + "/R.java"))) continue;
            Map<String, StringBuilder> types = new LinkedHashMap<>();
            for (String line : Files.readAllLines(rtxt)) {
                String[] f = line.split(" ", 4);
                if (f.length < 4) continue;
                String key = f[1] + " " + f[2];
                String v = values.get(key);
                boolean array = f[0].equals("int[]");
                // A symbol missing from aapt's table gets 0, or an empty array for int[] types, so
                // the class still compiles.
                if (v == null) v = array ? "{ }" : "0";
                // Inner classes follow the order in which each resource type first appears in
                // R.txt.
                types.computeIfAbsent(f[1], k -> new StringBuilder())
                        .append("        public static final ").append(array ? "int[] " : "int ")
                        .append(f[2]).append(" = ").append(v).append(";\n");
            }
            StringBuilder sb = new StringBuilder("package " + pkg + ";\n\npublic final class R {\n");
            types.forEach((t, body) -> sb.append("    public static final class ").append(t).append(" {\n")
                    .append(body).append("    }\n"));
            sb.append("}\n");
            // The class lands in the folder runAapt cleared and filled, next to aapt's own R.java
            // files.
            Path out = target.resolve("generated-sources/r/" + pkg.replace('.', '/') + "/R.java");
            Files.createDirectories(out.getParent());
            Files.writeString(out, sb.toString());
        }
    }
}
