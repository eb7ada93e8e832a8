/*
 * A subclass implements onCustomerUserIdLoaded and calls load; the shared HttpClient posts the
 * role as JSON with the stored context.
 */
package callback;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.telsano.kuaijianzhi.model.json.CustomerUserIdDataBeen;

import app.http.HttpClient;
import app.http.JsonCallback;
import app.util.JsonParams;

/** Fetches the customer-service user id for a role and hands it to onCustomerUserIdLoaded. */
public abstract class CustomerUserIdCallback {
    private final Context context;

    public CustomerUserIdCallback(Context context) {
        this.context = context;
    }

    public Context getContext() {
        return context;
    }

    public abstract void onCustomerUserIdLoaded(CustomerUserIdDataBeen data);

    public void load(int role) {
        HttpClient.getInstance().post(context, "/user/getCustomerId", JsonParams.roleJson(role), new JsonCallback(context) {
            @Override
            public void onData(String data) {
                // fastjson parses the data string into the bean the subclass receives; an empty or
                // null reply gives it null.
                onCustomerUserIdLoaded(JSON.parseObject(data, CustomerUserIdDataBeen.class));
            }
        });
    }
}
