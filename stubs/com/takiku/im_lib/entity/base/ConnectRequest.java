// Stand-in for the IM client library's com.takiku.im_lib.entity.base.ConnectRequest: asks the client to connect.
package com.takiku.im_lib.entity.base;

public class ConnectRequest extends Request {
    public ConnectRequest() { super(null); }
}
