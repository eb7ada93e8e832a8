package debug;

/** Debug switch of the app's network layer. */
public class DebugConfig {
    public static boolean enabled;
}
