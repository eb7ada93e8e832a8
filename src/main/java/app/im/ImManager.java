/*
 * Keeps one process-wide IM client and routes its traffic. The constructor configures an ImClient
 * with a message codec, a reconnect listener and two interceptors, and the listener fields receive
 * incoming payloads as JSON strings. Head acknowledgements go to a registered HeadCallback on the
 * main thread; when none is registered, they update pending chat status for the stored user.
 * connect() first adds the SOCKS address from ImConstants, then connects.
 */
package app.im;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.SPUtils;
import com.takiku.im_lib.entity.AppMessage;
import com.takiku.im_lib.entity.Head;
import com.takiku.im_lib.entity.base.Address;
import com.takiku.im_lib.entity.base.Request;
import com.takiku.im_lib.entity.base.Response;

import callback.MainThreadCallback;
import chat.ChatMessageHelper;
import chat.ImConstants;
import call.Call;
import call.HttpCallback;
import handler.DefaultReconnectListener;
import handler.MessageCodec;
import handler.MessageHandler;
import handler.NamedThreadFactory;
import handler.PushHandler;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

public class ImManager {
    public static volatile ImManager instance;
    public ImClient client ;
    public String userId;
    public  HeadCallback callback;
    public Sink sink;

    public Handler mainHandler = new Handler(Looper.getMainLooper());

    public ImManager() {
        // Field initializers run before this body, so headListener, messageListener and
        // mainHandler are already set when passed to the interceptors. userId is still unset at
        // this point, so the name passed is null.
        client = new ImClient.Builder()
                .setCodec(new MessageCodec())
                .setName(getUserId())
                .setListener(new DefaultReconnectListener())
                .setReadTimeout(10, TimeUnit.SECONDS)
                .setRetryCount(3)
                .setAutoReconnect(true)
                .setConnectTimeout(6, TimeUnit.SECONDS)
                .setHeartbeatInterval(1, TimeUnit.SECONDS)
                .addInterceptor(new PushHandler(headListener))
                .addInterceptor(new MessageHandler(messageListener))
                .setProtocol(new NamedThreadFactory("IMClientStar class"))
                .build();
    }


    /**
     * Double-checked locking on the volatile field builds the manager once, even when several
     * threads ask at the same time.
     */
    public static ImManager getInstance() {
        if (instance == null) {
            synchronized (ImManager.class) {
                if (instance == null) {
                    instance = new ImManager();
                }
            }
        }
        return instance;
    }

    public void disconnect(){
        client.releasePool();
    }


    public interface Sink{
    }

    public  PushHandler.HeadListener headListener = new PushHandler.HeadListener() {
        @Override
        public void onMessage(String msg) {

            Head head = JSON.parseObject(msg,Head.class);
            if (head==null) return;
            // With no callback registered, business type 14 heads are applied to stored chats for
            // the user saved under "UserID"; an empty stored id skips this step.
            if (callback==null&&head.getBusinessType()==14){
                String userId= SPUtils.getInstance().getString("UserID");
                if (!TextUtils.isEmpty(userId))
                 ChatMessageHelper.updatePendingStatusOnAck(head,userId);
            }
            // Reads the callback once, so a setCallback call made between the null check and the
            // posted run cannot change which callback runs.
            final HeadCallback cb = callback;
            if (cb!=null)
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        // 在主线程中回调
                        cb.onHead(head);
                    }
                });

        }
    };

    public  MessageHandler.MessageListener messageListener = new MessageHandler.MessageListener() {
        @Override
        public void onMessage(String msg) {
            AppMessage msgCode = JSON.parseObject(msg, AppMessage.class);
            if (sink!=null)
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {

                    }
                });

        }
    };


    public interface HeadCallback {
        void onHead(Head head);
    }

    public void setCallback(HeadCallback callback) {
        this.callback = callback;
    }

    public void send(Request message, HttpCallback httpCallback){
        client.newCall(message).enqueue(httpCallback);
    }


    public void sendOnce(Request message, HttpCallback httpCallback){
        // Disables the client's shared interceptor chain before queuing, and it is not re-enabled
        // here, so later send calls use the chain in that state. The result reaches httpCallback
        // through MainThreadCallback with the main-thread handler.
        client.getInterceptors().setEnabled(false);
        client.newCall(message).enqueue(new MainThreadCallback(httpCallback,mainHandler));
    }


    // 添加 SOCKS 代理地址
    public void applyProxy(){
        // Nothing is added while appKey is empty. Otherwise appKey and appCode form the address,
        // and addAddress skips it if an equal one is already listed, so repeated connect calls do
        // not add duplicate entries.
        if(TextUtils.isEmpty(ImConstants.appKey)){
            return;
        }
        ImManager imManager= instance;
        if(imManager==null||imManager.client==null){
            imManager=getInstance();
        }
        imManager.client.addAddress(new Address(ImConstants.appKey,ImConstants.appCode,Address.Type.SOCKS));
    }

    public void connect(HttpCallback httpCallback) {
        client.connect(httpCallback);
    }

    /** Connects to the address in ImConstants; the outcome only shows in the client's connected flag. */
    public void connect() {
        applyProxy();
        connect(new HttpCallback() {
            @Override public void onFailure(Call call, IOException e) {}

            @Override public void onResponse(Call call, Response response) {}
        });
    }




    public String getUserId() {
        return userId;
    }
}
