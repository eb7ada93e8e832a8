import java.io.IOException;
import java.nio.file.FileSystems;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.PathMatcher;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.stream.Stream;

/**
 * Build step: copies the files of src/main/java that src/build/sources.txt names into
 * target/generated-sources/included, the compile source root. Each line of sources.txt is a glob
 * relative to src/main/java; a line starting with '!' takes matching files out again; '#' starts a
 * comment. Files not named stay out of the build (README lists them).
 * Usage: java SourceSet.java basedir sources.txt targetdir
 */
public class SourceSet {
    public static void main(String[] args) throws IOException {
        Path base = Path.of(args[0]);
        Path src = base.resolve("src/main/java");
        Path out = Path.of(args[2], "generated-sources", "included");
        List<PathMatcher> in = new ArrayList<>();
        List<PathMatcher> notIn = new ArrayList<>();
        for (String line : Files.readAllLines(Path.of(args[1]))) {
            line = line.replaceAll("#.*", "").trim();
            if (line.isEmpty()) continue;
            boolean exclude = line.startsWith("!");
            String glob = exclude ? line.substring(1).trim() : line;
            (exclude ? notIn : in).add(FileSystems.getDefault().getPathMatcher("glob:" + glob));
        }
        if (Files.exists(out)) {
            try (Stream<Path> s = Files.walk(out)) {
                for (Path p : s.sorted(Comparator.reverseOrder()).toList()) Files.delete(p);
            }
        }
        int count = 0;
        try (Stream<Path> s = Files.walk(src)) {
            for (Path p : s.filter(Files::isRegularFile).toList()) {
                Path rel = src.relativize(p);
                if (in.stream().noneMatch(m -> m.matches(rel)) || notIn.stream().anyMatch(m -> m.matches(rel))) continue;
                Path dest = out.resolve(rel.toString());
                Files.createDirectories(dest.getParent());
                Files.copy(p, dest, StandardCopyOption.REPLACE_EXISTING);
                count++;
            }
        }
        Files.createDirectories(out);
        System.out.println("SourceSet: " + count + " files of src/main/java in the build");
    }
}
