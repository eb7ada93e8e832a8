package startup;

import android.app.Application;

import com.alibaba.android.arouter.launcher.ARouter;

/** Start-up work of the Application: the page router. */
public class AppInit {
    public static void init(Application app) {
        ARouter.init(app);
    }
}
