package handler;

import com.takiku.im_lib.protocol.Protocol;

import java.util.concurrent.atomic.AtomicInteger;

/** Names the IM client's threads after the given name and a running number. */
public class NamedThreadFactory implements Protocol {
    private final String name;
    private final AtomicInteger count = new AtomicInteger();

    public NamedThreadFactory(String name) {
        this.name = name;
    }

    @Override
    public Thread newThread(Runnable r) {
        return new Thread(r, name + "-" + count.incrementAndGet());
    }
}
