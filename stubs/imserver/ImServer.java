// Stands in for the app's IM server: frames of a 4-byte length and a JSON message head; login (business type 0)
// answered with 9, heartbeat (11) with 13, chat messages routed to the online receiver or kept until it logs in
// and handed over a moment later, on the line it is on then, the sender getting a receipt (14); going offline (12)
// ends there; a receiver's receipt (21) of a message reaches its sender as a read notice (20), kept like a message
// while the sender is offline. A group message (target 2) goes to the group's other members, as the app server
// stand-in names them.
package imserver;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.LongFunction;

public class ImServer {
    private final ServerSocket server;
    private final Set<Peer> peers = ConcurrentHashMap.newKeySet();
    private final Map<Long, Peer> online = new HashMap<>();
    private final Map<Long, List<String>> kept = new HashMap<>();
    /** Sender and receiver of each message routed to one user, by message id, until the receiver's receipt. */
    private final Map<String, long[]> unread = new HashMap<>();
    /** A group's members by group id, handed in by the app server stand-in. */
    public static volatile LongFunction<Collection<Long>> groups = id -> List.of();

    private ImServer(ServerSocket server) {
        this.server = server;
    }

    /** Listens on 127.0.0.1; port 0 takes any free port. */
    public static ImServer start(int port) throws IOException {
        ImServer s = new ImServer(new ServerSocket(port, 50, InetAddress.getLoopbackAddress()));
        thread(s::accept, "im-server");
        return s;
    }

    public int port() { return server.getLocalPort(); }

    public void stop() {
        close(server);
        for (Peer p : peers) close(p.socket);
    }

    public static void main(String[] args) throws Exception {
        ImServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        System.out.println("IM server on 127.0.0.1:" + s.port());
        Thread.currentThread().join();
    }

    private static void thread(Runnable r, String name) {
        Thread t = new Thread(r, name);
        t.setDaemon(true);
        t.start();
    }

    private static void close(java.io.Closeable c) {
        try {
            c.close();
        } catch (IOException ignored) {
        }
    }

    private void accept() {
        try {
            while (true) {
                Peer p = new Peer(server.accept());
                peers.add(p);
                thread(p::read, "im-peer");
            }
        } catch (IOException ignored) { // stopped
        }
    }

    private synchronized void handle(Peer p, JSONObject head) {
        int type = head.getIntValue("businessType");
        long from = head.getLongValue("sendUserId");
        if (type == 0) {
            String token = head.getString("token");
            boolean ok = from != 0 && token != null && !token.isEmpty();
            if (ok) {
                p.userId = from;
                online.put(from, p);
            }
            p.send(answer(9, from, ok ? "1" : "0"));
            if (ok) thread(() -> handOver(from), "im-kept"); // the app opens a fresh line right after its login
        } else if (type == 11) {
            p.send(answer(13, from, ""));
        } else if (type == 12) {
            online.remove(p.userId, p);
        } else if (type == 21) {
            long[] route = unread.get(head.getString("id"));
            if (route != null && route[1] == p.userId) {
                unread.remove(head.getString("id"));
                JSONObject read = JSON.parseObject(answer(20, p.userId, ""));
                read.put("id", String.valueOf(System.nanoTime()));
                read.put("type", 1);
                read.put("targetId", route[0]);
                deliver(route[0], read.toJSONString());
            }
        } else if (p.userId != 0) {
            JSONObject fwd = (JSONObject) head.clone();
            fwd.remove("token");
            String m = fwd.toJSONString();
            long target = head.getLongValue("targetId");
            for (long to : head.getIntValue("target") == 2 ? groups.apply(target) : List.of(target)) {
                if (to == from) continue;
                if (head.getIntValue("target") != 2 && head.getString("id") != null) unread.put(head.getString("id"), new long[]{from, to});
                deliver(to, m);
            }
            head.put("businessType", 14);
            head.put("msgStatus", 1);
            p.send(head.toJSONString());
        }
    }

    private void handOver(long user) {
        try {
            Thread.sleep(1000);
        } catch (InterruptedException e) {
            return;
        }
        synchronized (this) {
            List<String> waiting = kept.remove(user); // deliver keeps them again if the user is gone
            if (waiting != null) for (String m : waiting) deliver(user, m);
        }
    }

    private void deliver(long to, String m) {
        Peer r = online.get(to);
        if (r == null || !r.send(m)) kept.computeIfAbsent(to, k -> new ArrayList<>()).add(m);
    }

    private static String answer(int type, long userId, String content) {
        JSONObject h = new JSONObject();
        h.put("businessType", type);
        h.put("sendUserId", userId);
        h.put("content", content);
        h.put("createDate", System.currentTimeMillis());
        return h.toJSONString();
    }

    private class Peer {
        final Socket socket;
        final DataOutputStream out;
        long userId;

        Peer(Socket socket) throws IOException {
            this.socket = socket;
            out = new DataOutputStream(new BufferedOutputStream(socket.getOutputStream()));
        }

        void read() {
            try (DataInputStream in = new DataInputStream(new BufferedInputStream(socket.getInputStream()))) {
                while (true) {
                    byte[] b = new byte[in.readInt()];
                    in.readFully(b);
                    JSONObject head;
                    try {
                        head = JSON.parseObject(new String(b, StandardCharsets.UTF_8));
                    } catch (RuntimeException e) {
                        continue; // not a JSON object
                    }
                    if (head != null) handle(this, head);
                }
            } catch (IOException ignored) { // the line ended
            }
            synchronized (ImServer.this) {
                online.remove(userId, this);
            }
            peers.remove(this);
            close(socket);
        }

        /** False when the line is gone. */
        synchronized boolean send(String message) {
            byte[] b = message.getBytes(StandardCharsets.UTF_8);
            try {
                out.writeInt(b.length);
                out.write(b);
                out.flush();
                return true;
            } catch (IOException e) {
                close(socket);
                return false;
            }
        }
    }
}
