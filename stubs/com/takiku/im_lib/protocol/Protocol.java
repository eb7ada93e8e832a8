// Stand-in for the IM client library's protocol: the threads the client's calls and socket readers run on.
package com.takiku.im_lib.protocol;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

public interface Protocol extends ThreadFactory {
    Protocol DEFAULT = r -> new Thread(r, "im");

    static ProtocolHandler toHandler(Protocol protocol) { return new ProtocolHandler(protocol); }

    final class ProtocolHandler {
        private final Protocol protocol;
        private final ExecutorService calls;

        ProtocolHandler(Protocol protocol) {
            this.protocol = protocol;
            calls = Executors.newSingleThreadExecutor(r -> daemon(protocol.newThread(r)));
        }

        private static Thread daemon(Thread t) {
            t.setDaemon(true);
            return t;
        }

        /** Calls run one after another, in order. */
        public void execute(Runnable call) { calls.execute(call); }

        public void start(Runnable reader) { daemon(protocol.newThread(reader)).start(); }
    }
}
