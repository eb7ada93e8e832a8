package app.chat.view;

import android.content.Context;
import android.util.Log;

import fa.f_2;

public class SelectController extends BaseController implements f_2 {
    public SelectController(Context context) {
        super(context);
    }

    @Override
    public void a(int position, String data) {
        Log.i(tag, "onSelect: " + position);
    }
}
