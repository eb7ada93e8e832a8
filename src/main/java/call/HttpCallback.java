package call;

import com.takiku.im_lib.entity.base.Response;

import java.io.IOException;

/** Answer of one IM call: the server's response, or the I/O error that ended the call. */
public interface HttpCallback {
    void onFailure(Call call, IOException e);

    void onResponse(Call call, Response response);
}
