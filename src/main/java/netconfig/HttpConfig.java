/*
 * Holds the connect and read timeouts, in milliseconds, that EvaluateManager.setConfig takes
 * through Builder.getOptions and that init puts on the OkGo download client.
 */
package netconfig;

/** Connection settings of the download manager. */
public class HttpConfig {
    public static class Options {
        /**
         * Both stay 0 until set, and init passes them on unchanged; OkHttp treats a timeout of 0
         * as no timeout.
         */
        private int connectTimeout, readTimeout;

        public Options connectTimeout(int ms) { connectTimeout = ms; return this; }
        public Options readTimeout(int ms) { readTimeout = ms; return this; }
        public int getConnectTimeout() { return connectTimeout; }
        public int getReadTimeout() { return readTimeout; }
    }

    public static class Builder {
        private final Options options;

        public Builder(Options options) { this.options = options; }
        public Options getOptions() { return options; }
    }
}
