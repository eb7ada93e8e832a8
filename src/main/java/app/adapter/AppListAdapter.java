/*
 * Backs a list view of function entries: each row shows an AppBean's icon and name, and a tap
 * posts an ImageEvent on the default EventBus with a code chosen by the entry's name. The caller's
 * list is held directly, and rows are recycled through a tagged holder, so getView inflates a
 * layout only when no convertView is passed in.
 */
package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.weltevia.kuaijianzhi.R;
import com.telsano.kuaijianzhi.model.been.AppBean;
import com.telsano.kuaijianzhi.model.bus.ImageEvent;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;

public class AppListAdapter extends BaseAdapter {

    /**
     * Holds the two child views found once at inflation and stored as the row's tag, so recycled
     * rows skip findViewById.
     */
    public class ViewHolder {
        public ImageView icon;
        public TextView name;
    }

    public LayoutInflater inflater;

    public AppListAdapter(Context context, ArrayList<AppBean> appinfo) {
        inflater = LayoutInflater.from(context);
        if (appinfo != null) {
            // A null list leaves items as the empty list from its initializer, which runs before
            // this constructor body, so getCount returns 0 rather than failing.
            items = appinfo;
        }
    }

    public ArrayList<AppBean> items = new ArrayList<AppBean>();

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = inflater.inflate(R.layout.item_app, null);
            holder.icon = (ImageView) convertView.findViewById(R.id.iv_icon);
            holder.name = (TextView) convertView.findViewById(R.id.tv_name);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        AppBean app = items.get(position);
        if (app != null) {
            holder.icon.setImageResource(app.getIcon());
            holder.name.setText(app.getFuncName());
            // A fresh listener is set on every bind so that a recycled row acts for its current
            // item, not the one it last showed.
            convertView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // Names are tested in order and map to codes 1 to 8; for example 视频 posts
                    // ImageEvent(5), and a name that matches none of them posts nothing.
                    if(app.getFuncName().equals("图片")){
                        EventBus.getDefault().post(new ImageEvent(1));
                    }else if(app.getFuncName().equals("拍摄")){
                        EventBus.getDefault().post(new ImageEvent(2));
                    }else if(app.getFuncName().equals("位置")){
                        EventBus.getDefault().post(new ImageEvent(3));
                    }else if(app.getFuncName().equals("文件")){
                        EventBus.getDefault().post(new ImageEvent(4));
                    }else if(app.getFuncName().equals("视频")){
                        EventBus.getDefault().post(new ImageEvent(5));
                    }else if(app.getFuncName().equals("语音")){
                        EventBus.getDefault().post(new ImageEvent(6));
                    }else if(app.getFuncName().equals("名片")){
                        EventBus.getDefault().post(new ImageEvent(7));
                    }else if(app.getFuncName().equals("快捷回复")){
                        EventBus.getDefault().post(new ImageEvent(8));
                    }

                }
            });
        }
        return convertView;

    }

}
