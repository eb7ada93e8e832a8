/*
 * Click handler that opens the task-editing screen when the add-task row is tapped. A view with
 * any other id falls through the switch and has no effect.
 */
package app.chat.view;

import android.content.Context;
import android.view.View;

import com.blankj.utilcode.util.ActivityUtils;
import com.weltevia.kuaijianzhi.R;
import com.telsano.kuaijianzhi.activity.EditTaskActivity;

public class AddTaskClickListener extends BaseController implements View.OnClickListener {
    public AddTaskClickListener(Context context) {
        super(context);
    }

    @Override
    public void onClick(View v) {
        final int id = v.getId();
        switch (id) {
            case R.id.llAddTask:
                ActivityUtils.startActivity(EditTaskActivity.class);
                break;
        }
    }
}
