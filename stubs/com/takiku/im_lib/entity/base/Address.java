// Stand-in for the IM client library's com.takiku.im_lib.entity.base.Address: a server to connect to.
package com.takiku.im_lib.entity.base;

import java.util.Objects;

public class Address {
    public enum Type { SOCKS }

    private final String url;
    private final int port;
    private final Type type;

    public Address(String url, int port, Type type) {
        this.url = url;
        this.port = port;
        this.type = type;
    }

    public String getUrl() { return url; }

    public int getPort() { return port; }

    public Type getType() { return type; }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof Address)) return false;
        Address a = (Address) o;
        return port == a.port && type == a.type && Objects.equals(url, a.url);
    }

    @Override
    public int hashCode() { return Objects.hash(url, port, type); }
}
