/*
 * Connects PublicTaskProjectDetailFragment to its inflated layout. The constructor looks up each
 * required view by id and stores it in the matching fragment field. It also wires six views to
 * send debounced clicks to the fragment's single onClick handler. unbind reverses this by nulling
 * every fragment field and detaching each listener, so the fragment must not touch these fields
 * after unbind. A binding object is used once: the constructor runs after inflation, and unbind
 * may be called a single time, because a second call finds target already null and throws
 * IllegalStateException.
 */
package com.telsano.kuaijianzhi.fragment.public_task;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.weltevia.kuaijianzhi.R;

public class PublicTaskProjectDetailFragment_ViewBinding implements Unbinder {
    public PublicTaskProjectDetailFragment target;

    /**
     * The six clickable views are kept here as well as on the fragment. llReceiptTime and
     * llAuditTime have no fragment field, and unbind still needs every view to detach its listener
     * after the fragment fields are nulled.
     */
    public View tvChoiceUpperTimeView;
    public View ivCleanUpTimeView;
    public View llAssociateWithSuperiorView;
    public View ivAssociateWithSuperiorTextCleanView;
    public View llReceiptTimeView;
    public View llAuditTimeView;

    public PublicTaskProjectDetailFragment_ViewBinding(final PublicTaskProjectDetailFragment target, View source) {
        this.target = target;

        View view;
        // Each required lookup throws an exception naming the field if the id is missing from the
        // layout or the view has another type, so layout ids and field types must change together.
        target.rv1 = Utils.findRequiredViewAsType(source, R.id.rv1, "field 'rv1'", RecyclerView.class);
        target.tvAuditTime = Utils.findRequiredViewAsType(source, R.id.tvAuditTime, "field 'tvAuditTime'", TextView.class);
        target.tvReceiptTime = Utils.findRequiredViewAsType(source, R.id.tvReceiptTime, "field 'tvReceiptTime'", TextView.class);
        // etProjectName and etServiceFree are bound as TextView, not EditText. The layout may
        // therefore use either type for them, since an EditText also passes the cast as a TextView
        // subclass.
        target.etProjectName = Utils.findRequiredViewAsType(source, R.id.etProjectName, "field 'etProjectName'", TextView.class);
        target.etProjectTitle = Utils.findRequiredViewAsType(source, R.id.etProjectTitle, "field 'etProjectTitle'", EditText.class);
        target.etProjectExplain = Utils.findRequiredViewAsType(source, R.id.etProjectExplain, "field 'etProjectExplain'", EditText.class);
        target.etPrice = Utils.findRequiredViewAsType(source, R.id.etPrice, "field 'etPrice'", EditText.class);
        target.etCount = Utils.findRequiredViewAsType(source, R.id.etCount, "field 'etCount'", EditText.class);
        target.etServiceFree = Utils.findRequiredViewAsType(source, R.id.etServiceFree, "field 'etServiceFree'", TextView.class);
        // This view is both a field and a click source. The one lookup's description names both,
        // and the same View object goes into the fragment field and into tvChoiceUpperTimeView.
        view = Utils.findRequiredView(source, R.id.tvChoiceUpperTime, "field 'tvChoiceUpperTime' and method 'onClick'");
        target.tvChoiceUpperTime = Utils.castView(view, R.id.tvChoiceUpperTime, "field 'tvChoiceUpperTime'", TextView.class);
        tvChoiceUpperTimeView = view;
        // Butter Knife's DebouncingOnClickListener ignores a click that arrives before the main
        // thread has run the re-enable step posted by the previous accepted click, so a rapid
        // double tap reaches onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // All six listeners call the same onClick, which has to tell the views apart by
                // the View passed in, for example by its id.
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ivCleanUpTime, "field 'ivCleanUpTime' and method 'onClick'");
        target.ivCleanUpTime = Utils.castView(view, R.id.ivCleanUpTime, "field 'ivCleanUpTime'", ImageView.class);
        ivCleanUpTimeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.rvTaskCount = Utils.findRequiredViewAsType(source, R.id.rvTaskCount, "field 'rvTaskCount'", RecyclerView.class);
        target.rgUpperShelfTime = Utils.findRequiredViewAsType(source, R.id.rgUpperShelfTime, "field 'rgUpperShelfTime'", RadioGroup.class);
        // The two RadioButtons are bound separately from their RadioGroup, so the fragment can
        // read or set each button directly.
        target.rgUpperShelfTimeNo = Utils.findRequiredViewAsType(source, R.id.rgUpperShelfTimeNo, "field 'rgUpperShelfTimeNo'", RadioButton.class);
        target.rgUpperShelfTimeYes = Utils.findRequiredViewAsType(source, R.id.rgUpperShelfTimeYes, "field 'rgUpperShelfTimeYes'", RadioButton.class);
        target.llChoiceUpperShelfTime = Utils.findRequiredViewAsType(source, R.id.llChoiceUpperShelfTime, "field 'llChoiceUpperShelfTime'", LinearLayout.class);
        target.etExamineExplain = Utils.findRequiredViewAsType(source, R.id.etExamineExplain, "field 'etExamineExplain'", EditText.class);
        target.tvProjectSelectTip = Utils.findRequiredViewAsType(source, R.id.tvProjectSelectTip, "field 'tvProjectSelectTip'", AppCompatTextView.class);
        view = Utils.findRequiredView(source, R.id.llAssociateWithSuperior, "field 'llAssociateWithSuperior' and method 'onClick'");
        target.llAssociateWithSuperior = Utils.castView(view, R.id.llAssociateWithSuperior, "field 'llAssociateWithSuperior'", LinearLayout.class);
        llAssociateWithSuperiorView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.tvAssociateWithSuperiorText = Utils.findRequiredViewAsType(source, R.id.tvAssociateWithSuperiorText, "field 'tvAssociateWithSuperiorText'", TextView.class);
        // Bound as a plain View with no cast, so any view type is accepted for this id.
        target.llAssociateWithSuperiorLine = Utils.findRequiredView(source, R.id.llAssociateWithSuperiorLine, "field 'llAssociateWithSuperiorLine'");
        view = Utils.findRequiredView(source, R.id.ivAssociateWithSuperiorTextClean, "field 'ivAssociateWithSuperiorTextClean' and method 'onClick'");
        target.ivAssociateWithSuperiorTextClean = Utils.castView(view, R.id.ivAssociateWithSuperiorTextClean, "field 'ivAssociateWithSuperiorTextClean'", ImageView.class);
        ivAssociateWithSuperiorTextCleanView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // This view is only a click source. There is no fragment field, so the description names
        // just the method, and the view is held only in llReceiptTimeView.
        view = Utils.findRequiredView(source, R.id.llReceiptTime, "method 'onClick'");
        llReceiptTimeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.llAuditTime, "method 'onClick'");
        llAuditTimeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    public void unbind() {
        PublicTaskProjectDetailFragment target = this.target;
        // Guards against a second unbind. target is cleared before the fields, so the binding
        // counts as unbound from this point on.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rv1 = null;
        target.tvAuditTime = null;
        target.tvReceiptTime = null;
        target.etProjectName = null;
        target.etProjectTitle = null;
        target.etProjectExplain = null;
        target.etPrice = null;
        target.etCount = null;
        target.etServiceFree = null;
        target.tvChoiceUpperTime = null;
        target.ivCleanUpTime = null;
        target.rvTaskCount = null;
        target.rgUpperShelfTime = null;
        target.rgUpperShelfTimeNo = null;
        target.rgUpperShelfTimeYes = null;
        target.llChoiceUpperShelfTime = null;
        target.etExamineExplain = null;
        target.tvProjectSelectTip = null;
        target.llAssociateWithSuperior = null;
        target.tvAssociateWithSuperiorText = null;
        target.llAssociateWithSuperiorLine = null;
        target.ivAssociateWithSuperiorTextClean = null;

        // Listeners are removed after the fields are nulled, through the views held here. Without
        // this step the views would keep listeners that call into the cleared fragment.
        tvChoiceUpperTimeView.setOnClickListener(null);
        tvChoiceUpperTimeView = null;
        ivCleanUpTimeView.setOnClickListener(null);
        ivCleanUpTimeView = null;
        llAssociateWithSuperiorView.setOnClickListener(null);
        llAssociateWithSuperiorView = null;
        ivAssociateWithSuperiorTextCleanView.setOnClickListener(null);
        ivAssociateWithSuperiorTextCleanView = null;
        llReceiptTimeView.setOnClickListener(null);
        llReceiptTimeView = null;
        llAuditTimeView.setOnClickListener(null);
        llAuditTimeView = null;
    }
}
