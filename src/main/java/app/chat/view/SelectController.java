/*
 * Selection listener for XPopup lists that only logs the chosen position under the shared tag. The
 * selected text is ignored.
 */
package app.chat.view;

import android.content.Context;
import android.util.Log;

import com.lxj.xpopup.interfaces.OnSelectListener;

public class SelectController extends BaseController implements OnSelectListener {
    public SelectController(Context context) {
        super(context);
    }

    @Override
    public void onSelect(int position, String data) {
        Log.i(tag, "onSelect: " + position);
    }
}
