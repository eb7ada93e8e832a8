package app.im;

import android.content.Context;
import android.text.TextUtils;

import com.telsano.kuaijianzhi.model.json.CustomerUserIdDataBeen;

import callback.CustomerUserIdCallback;

/**
 * A known group opens as onGroupChat. Otherwise the customer-service user of the role is fetched
 * (onCustomerChat when there is one) and onChatEmpty reports that no group exists yet.
 */
public abstract class ImChatCallback implements ImChatLauncher {
    public abstract void onChatEmpty();

    public abstract void onGroupChat(String groupId);

    public abstract void onCustomerChat(String customerId);

    @Override
    public void start(Context context, String recId, String role, String groupId) {
        if (!TextUtils.isEmpty(groupId)) {
            onGroupChat(groupId);
            return;
        }
        new CustomerUserIdCallback(context) {
            @Override
            public void onCustomerUserIdLoaded(CustomerUserIdDataBeen data) {
                if (data != null && !TextUtils.isEmpty(data.getCustomerUserId())) onCustomerChat(data.getCustomerUserId());
                onChatEmpty();
            }
        }.load(Integer.parseInt(role));
    }
}
