/*
 * Fragment where a user builds, edits, reorders and deletes an ordered list of task steps shown in
 * a RecyclerView. Tapping the add button opens a menu; the chosen index goes to showStepPop, which
 * picks a popup layout and a save listener, and the chosen save method either edits the row at
 * editPosition or appends a new one. The fields stepType, editing, editPosition, haveAppUpload and
 * the picture fields picUrl, imgKey and picFileUrl carry state between the menu, the popup, the
 * picture picker and the save methods. loadSteps fills the list from a saved task, and
 * collectSteps turns the rows back into beans for saving.
 */
package com.telsano.kuaijianzhi.fragment.public_task;

import com.chad.library.adapter.base.BaseQuickAdapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.TaskStepAdapter;
import app.download.AppDownloadPresenter;
import app.adapter.base.BaseMvpFragment;
import app.helper.UriPathUtils;
import app.util.UserSession;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import helper.SelectorPictureCallback;

import com.luck.picture.lib.entity.LocalMedia;
import com.lxj.xpopup.core.ImageViewerPopupView;
import com.lxj.xpopup.photoview.PhotoView;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.utils.HttpUtils;
import com.weltevia.kuaijianzhi.R;
import com.telsano.kuaijianzhi.model.TaskEditStepModel;
import com.telsano.kuaijianzhi.model.been.SaveTaskBeen;
import com.telsano.kuaijianzhi.model.been.SaveTaskStepBeen;
import com.telsano.kuaijianzhi.model.bus.RelateTaskChoiceBus;
import com.telsano.kuaijianzhi.widget.PicBottomPopup;
import com.telsano.kuaijianzhi.widget.TypeFourPop;
import com.telsano.kuaijianzhi.widget.pop.PublishTaskStepOperationPop;

import com.lxj.xpopup.interfaces.XPopupImageLoader;

import contract.ProjectView;

import io.realm.RealmList;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import kotlin.jvm.functions.Function2;

import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;

public class PublicTaskFinishStepFragment extends BaseMvpFragment<ProjectView, AppDownloadPresenter> implements ProjectView, SelectorPictureCallback {
    /**
     * Created in initRecycler; most methods return early or do nothing while it is still null.
     */
    public TaskStepAdapter adapter;
    @BindView(R.id.llAddBut)
    public TextView llAddBut;
    @BindView(R.id.rv_add)
    public RecyclerView rvAdd;
    public View rootView;
    public Unbinder unbinder;
    /**
     * Index into the popup and type tables in showStepPop and mapStepType. It is not the stored
     * step type: editing sets it to the stored type minus one.
     */
    public int stepType;
    //照片 链接
    public String picUrl, picFileUrl, imgKey;
    public String description;
    public TypeFourPop pop;
    /**
     * True while an existing row is being edited. The save methods then change the row at
     * editPosition in place instead of appending a new one.
     */
    public boolean editing;
    public int editPosition;
    /**
     * Reused by every collectSteps call, which clears it first, so a list returned earlier changes
     * on the next call.
     */
    public RealmList<SaveTaskStepBeen> steps = new RealmList<>();
    /**
     * Chooses which of the two index tables showStepPop and mapStepType read. The add menu resets
     * it to false and editing sets it to true.
     */
    public boolean haveAppUpload = false;

    @SuppressLint("HandlerLeak")
    public Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            int what = msg.what;
            // The only message handled, 1001, always carries a file path string from
            // onPictureSelected.
            String obj = (String) msg.obj;
            switch (what) {
                case 1001:
                    //返回的 选择的图片
                    if (pop != null) {
                        // Shows the chosen picture in the open step popup before the upload
                        // finishes.
                        pop.setTaskImg(obj);

                    }
                    picFileUrl = obj;
                    //上传图片
                    if (presenter != null) {
                        // Starts the upload; the key and URL come back later through
                        // onImageUploaded.
                        presenter.chooseFile(getContext(), obj, getActivity());
                    }
                    break;
                default:
                    break;
            }
        }

    };


    /** Opens the picture picker; the pictures come back in onPictureSelected. */
    private void selectPicture() {
        PicBottomPopup popup = (PicBottomPopup) new com.lxj.xpopup.XPopup.Builder(getContext()).asCustom(new PicBottomPopup(getActivity()));
        popup.setSelectorPictureCallback(this);
        popup.show();
    }

    @Override
    public void onPictureSelected(ArrayList<LocalMedia> filePaths) {
        List<String> strings = new ArrayList<>();
        if (!filePaths.isEmpty()) {
            for (LocalMedia media : filePaths) {
                String path = media.getPath();
                if (media.getPath().contains("content://")) {
                    path = UriPathUtils.getContentPath(Uri.parse(media.getPath()), getActivity());
                }
                strings.add(path);
            }
        }
        // Only the first selected picture is used, and it is routed through the handler as message
        // 1001.
        if (strings.size() > 0) {
            //上传照片
            Message message = Message.obtain();
            message.what = 1001;
            message.obj = strings.get(0);
            handler.sendMessage(message);
        }
    }

    /**
     * 加载保存的 任务步骤
     */
    public final void loadSavedSteps() {
        loadSteps(UserSession.getSaveTask());
    }

    /**
     * 加载任务数据
     *
     * @param task
     */
    public void loadSteps(SaveTaskBeen task) {
        // A null task, null steps or an empty list leaves the current rows as they are.
        if (task == null || task.getSteps() == null || task.getSteps().size() <= 0) return;
        boolean agreement = task.isAgreement();
        RealmList<SaveTaskStepBeen> steps = task.getSteps();
        List<TaskEditStepModel> data = new ArrayList<>();
        for (int i = 0; i < steps.size(); i++) {
            SaveTaskStepBeen saveTaskStepBeen = steps.get(i);
            // Null entries are skipped, so the row count can be smaller than the saved list.
            if (saveTaskStepBeen == null) continue;
            TaskEditStepModel stepModel = new TaskEditStepModel();
            stepModel.setDes(saveTaskStepBeen.getExplain());
            // The field mapping is the reverse of collectSteps: imgUrlKeyUrl becomes picUrl and
            // imgUrl becomes imgKey.
            stepModel.setPicUrl(saveTaskStepBeen.getImgUrlKeyUrl());
            stepModel.setImgKey(saveTaskStepBeen.getImgUrl());
            stepModel.setType(saveTaskStepBeen.getType());
            stepModel.setCollectInfo(saveTaskStepBeen.getCollectInfo());
            stepModel.setVal(saveTaskStepBeen.getVal());
            stepModel.setUrl(saveTaskStepBeen.getUrl());
            data.add(stepModel);
        }
        // Rows are built first but dropped if the adapter does not exist yet. This is why
        // initRecycler creates the adapter before it loads the saved steps.
        if (adapter == null) return;
        adapter.setList(data);

    }


    @Override
    public void onImageUploaded(String key, String url) {
        //上传成功
        this.imgKey = key;
        this.picUrl = url;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered here so that message() can receive the related-task choice while a step popup
        // is open.
        registerEventBus(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_task_step, container, false);
        // Binds llAddBut and rvAdd. initRecycler runs later, in onViewCreated, and needs rvAdd to
        // be bound.
        unbinder = ButterKnife.bind(this, rootView);
        return rootView;
    }


    /**
     * 列表每一个条目的子控件点击事件
     *
     * @param adapter
     * @param view
     * @param position
     */
    private void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        int id = view.getId();
        List data = adapter.getData();
        switch (id) {
            case R.id.ll_del:
                //删除
                this.adapter.removeAt(position);
                break;
            case R.id.ll_up:
                // The first row cannot move up and the last row cannot move down, so both cases
                // return without doing anything.
                if (position == 0) return;
                moveStep(data, position, position - 1);
                break;
            case R.id.ll_down:
                if (position == adapter.getData().size() - 1) return;
                moveStep(data, position, position + 1);
                break;
            case R.id.ll_edit:
                List dataList = adapter.getData();
                if (dataList != null && dataList.size() > 0) {
                    // Loads the row's picture fields into the shared state, so saving without a
                    // new picture keeps the old one.
                    TaskEditStepModel data1 = (TaskEditStepModel) dataList.get(position);
                    editing = true;
                    editPosition = position;
                    picUrl = data1.getPicUrl();
                    imgKey = data1.getImgKey();
                    picFileUrl = data1.getPicFileUrl();
                    haveAppUpload = true;
                    //显示部分
                    showStepPop(stepType = data1.getType() - 1, data1);

                }

                break;
            case R.id.iv_step:
                ImageView img = (ImageView) view;
                // Opens a full-screen viewer that starts from the tapped thumbnail and loads the
                // row's picUrl through PhotoLoader.
                new com.lxj.xpopup.XPopup.Builder(getContext())
                        .asImageViewer(img, ((TaskEditStepModel) data.get(position)).getPicUrl(), new PhotoLoader())
                        .show()   //XPopup 照片展示效果
                ;
                break;
            case R.id.tv_open_link:
                if (data != null && data.size() > 0) {
                    TaskEditStepModel taskEditStepModel = (TaskEditStepModel) data.get(position);
                    // Only download-type rows start an APK download. The finished file arrives in
                    // onApkDownloaded.
                    if (taskEditStepModel.getItemType() == TaskEditStepModel.TYPE_DOWN) {
                        if (presenter != null) {
                            presenter.downloadApk(getContext(), taskEditStepModel.getUrl());
                        }
                    }
                }
                break;

            default:
                break;
        }
    }

    /**
     * Moves one element and keeps the RecyclerView in step with it. For example, moving row 4 up
     * gives remove(4), then add(3), then notifyItemMoved(4,3), then a range refresh that starts at
     * 3 with count 2.
     */
    public final void moveStep(List list, int form, int targetPosition) {
        // The removed element is inserted at the target index of the list that is now one shorter.
        // This is correct for moves of one place in either direction.
        list.add(targetPosition, list.remove(form));
        //将被移动的条目与目标位置的条目进行交换
        adapter.notifyItemMoved(form, targetPosition);
        //刷新 两个条目中间 所有的步骤的 item的View
        adapter.notifyItemRangeChanged(Math.min(form, targetPosition), Math.abs(form - targetPosition) + 1);
    }


    /**
     * Saves a link step opened from the upload table at index 0 or 1. mapStepType turns those
     * indexes into TYPE_DOWN or TYPE_NET.
     */
    private void saveUrlStep(TaskEditStepModel data, String url, String des) {

        description = des;
        // An edit also needs a non-null row; with a null row the step is appended even when
        // editing is true.
        if (editing && data != null) {
            //修改 配置
            data.setUrl(url);
            data.setType(mapStepType(stepType));
            data.setDes(description);
            //刷新 当前条目
            adapter.notifyItemChanged(editPosition);

        } else {
            //添加
            TaskEditStepModel model = new TaskEditStepModel();
            model.setDes(description);
            model.setType(mapStepType(stepType));
            model.setUrl(url);
            adapter.addData(model);
        }
    }

    /**
     * Saves a link step opened from the non-upload table at index 0, which mapStepType turns into
     * TYPE_NET.
     */
    private void saveUrlStepFromZero(TaskEditStepModel data, String url, String des) {

        description = des;
        if (editing && data != null) {
            //修改 配置
            data.setUrl(url);
            data.setType(mapStepType(stepType));
            data.setDes(description);
            //刷新 当前条目
            adapter.notifyItemChanged(editPosition);

        } else {
            //添加
            TaskEditStepModel model = new TaskEditStepModel();
            model.setDes(description);
            model.setType(mapStepType(stepType));
            model.setUrl(url);
            adapter.addData(model);
        }
    }


    /**
     * 保存 只有描述的 TaskEditStepModel
     *
     * @param data
     * @param s
     */
    private void saveDesStep(TaskEditStepModel data, String s) {
        // Saves a step that has only text, used for indexes 5 and 6 of the non-upload table.
        if (editing && data != null) {
            //修改 配置
            data.setType(mapStepType(stepType));
            data.setDes(s);
            //刷新 当前条目
            adapter.notifyItemChanged(editPosition);

        } else {
            //添加
            TaskEditStepModel model = new TaskEditStepModel();
            model.setType(mapStepType(stepType));
            model.setDes(s);
            adapter.addData(model);
        }
    }

    /**
     * Saves a picture-and-text step from the upload table (indexes 2, 4 and 5). It copies the
     * shared picture fields into the row.
     */
    private void savePicDesStep(TaskEditStepModel data, String s) {

        description = s;
        if (editing && data != null) {
            //修改 配置
            data.setDes(description);
            data.setPicFileUrl(picFileUrl);
            data.setPicUrl(picUrl);
            data.setImgKey(imgKey);
            data.setType(mapStepType(stepType));
            //刷新 当前条目
            adapter.notifyItemChanged(editPosition);

        } else {
            //添加
            TaskEditStepModel model = new TaskEditStepModel();
            model.setDes(description);
            model.setPicFileUrl(picFileUrl);
            model.setPicUrl(picUrl);
            model.setImgKey(imgKey);
            model.setType(mapStepType(stepType));
            adapter.addData(model);
        }

    }


    /**
     * In showStepPop the popup's first string arrives as s and becomes the description; the second
     * arrives as s1 and becomes val.
     */
    private void saveValDesStep(TaskEditStepModel data, String s, String s1) {
        if (editing && data != null) {
            //修改 配置
            data.setType(mapStepType(stepType));
            data.setVal(s1);
            data.setDes(s);
            //刷新 当前条目
            adapter.notifyItemChanged(editPosition);

        } else {
            //添加
            TaskEditStepModel model = new TaskEditStepModel();
            model.setDes(s);
            model.setType(mapStepType(stepType));
            model.setVal(s1);
            adapter.addData(model);
        }
    }

    /**
     * Saves a picture step from the non-upload table (indexes 1, 3 and 4), with the same field
     * copying as savePicDesStep.
     */
    private void savePicStep(TaskEditStepModel data, String s) {

        description = s;
        if (editing && data != null) {
            //修改 配置
            data.setDes(description);
            data.setPicFileUrl(picFileUrl);
            data.setPicUrl(picUrl);
            data.setImgKey(imgKey);
            data.setType(mapStepType(stepType));
            //刷新 当前条目
            adapter.notifyItemChanged(editPosition);

        } else {
            //添加
            TaskEditStepModel model = new TaskEditStepModel();
            model.setDes(description);
            model.setPicFileUrl(picFileUrl);
            model.setPicUrl(picUrl);
            model.setImgKey(imgKey);
            model.setType(mapStepType(stepType));
            adapter.addData(model);
        }

    }


    /**
     * Saves a collect-info or text-label step from the upload table (indexes 6 and 8). Only the
     * description is stored.
     */
    private void saveCollectStep(TaskEditStepModel data, String s) {

        if (editing && data != null) {
            //修改 配置
            data.setType(mapStepType(stepType));
            data.setDes(s);
            //刷新 当前条目
            adapter.notifyItemChanged(editPosition);

        } else {
            //添加
            TaskEditStepModel model = new TaskEditStepModel();
            model.setType(mapStepType(stepType));
            model.setDes(s);
            adapter.addData(model);
        }
    }



    /**
     * Saves a value step from the non-upload table (index 2); the description and value come in
     * the same order as in saveValDesStep.
     */
    private void saveValStep(TaskEditStepModel data, String s, String s1) {

        if (editing && data != null) {
            //修改 配置
            data.setType(mapStepType(stepType));
            data.setVal(s1);
            data.setDes(s);
            //刷新 当前条目
            adapter.notifyItemChanged(editPosition);

        } else {
            //添加
            TaskEditStepModel model = new TaskEditStepModel();
            model.setDes(s);
            model.setType(mapStepType(stepType));
            model.setVal(s1);
            adapter.addData(model);
        }
    }


    /**
     * Glide-based loader for the picture viewer. Every load asks for the original size, so images
     * are not reduced.
     */
    public class PhotoLoader implements XPopupImageLoader {

        @Override
        public void loadSnapshot(Object uri, PhotoView photoView, ImageView snapshotView) {
            com.bumptech.glide.Glide.with(snapshotView).load(uri).apply(
                    new RequestOptions()
                            .override(Target.SIZE_ORIGINAL)
            )
                    .into(snapshotView);
        }

        @Override
        public File getImageFile(Context context, Object uri) {
            try {
                // Blocks until Glide has downloaded the file and returns null if that fails.
                return com.bumptech.glide.Glide.with(context).downloadOnly().load(uri).submit().get();
            } catch (Exception e) {
                e.printStackTrace();
                return null;
            }
        }

        @Override
        public View loadImage(int position, Object uri, ImageViewerPopupView popupView, PhotoView photoView, ProgressBar progressBar) {
            // Builds a new ImageView for each page instead of drawing into the PhotoView that is
            // passed in.
            ImageView ivp = new ImageView(getContext());
            com.bumptech.glide.Glide.with(ivp).load(uri).apply(
                    new RequestOptions()
                            .override(Target.SIZE_ORIGINAL)
            )
                    .into(ivp);
            return ivp;
        }
    }

    /**
     * Turns adapter rows into beans in display order. sort is the row's position counted from 1
     * and stored as a string, so three rows get "1", "2" and "3".
     */
    public RealmList<SaveTaskStepBeen> collectSteps() {
        steps.clear();
        // Without an adapter the cleared and empty shared list is returned.
        if (adapter == null) return steps;
        List dataList = adapter.getData();
        for (int i = 0; i < dataList.size(); i++) {
            TaskEditStepModel model = (TaskEditStepModel) dataList.get(i);
            SaveTaskStepBeen been = new SaveTaskStepBeen();
            been.setType(model.getType());
            been.setImgUrl(model.getImgKey());
            been.setImgUrlKeyUrl(model.getPicUrl());
            been.setExplain(model.getDes());
            been.setUrl(model.getUrl());
            been.setCollectInfo(model.getCollectInfo());
            been.setSort((i + 1) + "");
            been.setVal(model.getVal());
            steps.add(been);
        }
        return steps;
    }

    /**
     * Picks the popup layout for a table index, creates the popup and attaches the save listener
     * that fits the layout. The upload table has one extra entry at the front, so most indexes are
     * one higher than in the non-upload table.
     */
    public final void showStepPop(int type, TaskEditStepModel data) {
        // Stays 0 when the index matches no case in the chosen table.
        int layout = 0;
        if (haveAppUpload) {//已有上传apk
            switch (type) {
                case 0:
                // Indexes 0 and 1 share the link layout here; mapStepType still tells them apart
                // as TYPE_DOWN and TYPE_NET.
                case 1:
                    layout = R.layout.xpop_setp_zero;
                    break;
                case 2:
                    layout = R.layout.xpop_setp_one;
                    break;
                case 3:
                    layout = R.layout.xpop_setp_two;
                    break;
                case 4:
                    layout = R.layout.xpop_setp_three;
                    break;
                case 5:
                    layout = R.layout.xpop_setp_four;
                    break;
                case 6:
                    layout = R.layout.xpop_setp_five;
                    break;
                case 7:
                    layout = R.layout.xpop_setp_six;
                    break;
                case 8:
                    layout = R.layout.xpop_setp_five_1;
                    break;

            }

        } else {
            switch (type) {
                case 0:
                    layout = R.layout.xpop_setp_zero;
                    break;
                case 1:
                    layout = R.layout.xpop_setp_one;
                    break;
                case 2:
                    layout = R.layout.xpop_setp_two;
                    break;
                case 3:
                    layout = R.layout.xpop_setp_three;
                    break;
                case 4:
                    layout = R.layout.xpop_setp_four;
                    break;
                case 5:
                    layout = R.layout.xpop_setp_five;
                    break;
                case 6:
                    layout = R.layout.xpop_setp_five_1;
                    break;

            }

        }
        //第三方 弹窗构建器
        com.lxj.xpopup.XPopup.Builder builder = new com.lxj.xpopup.XPopup.Builder(getContext());
        // Back press does not close the popup. It is stored in pop so that the picture handler and
        // message() can reach it later.
        pop = (TypeFourPop) builder
                .hasShadowBg(false)
                .dismissOnBackPressed(false)
                .asCustom(new TypeFourPop(getContext(), layout, type, editing));

        // When editing, the popup is filled from the row's current values.
        if (editing) {
            pop.setSaveTaskStepBeen(data);
        }

        pop.setHaveAPPUpLoad(haveAppUpload);

        if (haveAppUpload) {
            // Index 7 gets no save listener here; its popup receives the related task through
            // message().
            switch (type) {
                case 0:
                case 1:
                    // 添加步骤操作 不同布局实现不同接口
                    pop.setOnZeroPosCLiskListener((url, s) -> {
                        saveUrlStep(data, url, s);
                    });
                    break;
                case 2:
                case 4:
                case 5:
                    // Picture layouts open the picker, whose result comes back through
                    // onPictureSelected and the handler.
                    pop.setOnTaskStepAddPhotoClick(this::selectPicture);
                    pop.setOnFouthPopListener(text -> {
                        savePicDesStep(data, text);
                    });
                    break;
                case 3:
                    pop.setOnTwoPosCLiskListener((stepStr, textDes) -> {
                        saveValDesStep(data, stepStr, textDes);
                    });
                    break;
                case 6:
                case 8:
                    pop.setTaskStepAddCollectionInfo(text -> {
                        saveCollectStep(data, text);
                    });
                    break;
            }
        } else {
            // The add menu always leads here, because it resets haveAppUpload to false. For
            // example, menu index 3 gives xpop_setp_three, savePicStep and TYPE_PIC_TEXT.
            switch (type) {
                case 0:
                    pop.setOnZeroPosCLiskListener((url, s) -> {
                        saveUrlStepFromZero(data, url, s);
                    });
                    break;
                case 1:
                case 3:
                case 4:
                    pop.setOnTaskStepAddPhotoClick(this::selectPicture);
                    pop.setOnFouthPopListener(text -> {
                        savePicStep(data, text);
                    });
                    break;
                case 2:
                    pop.setOnTwoPosCLiskListener((stepStr, textDes) -> {
                        saveValStep(data, stepStr, textDes);
                    });
                    break;
                case 5:
                case 6:
                    pop.setTaskStepAddCollectionInfo(text -> {
                        saveDesStep(data, text);
                    });
                    break;
            }
        }
        pop.show();
    }

    @OnClick({R.id.llAddBut})
    public void onViewClicked(View view) {
        if (view.getId() == R.id.llAddBut) {
            // Shows the step-type menu next to the button; the chosen position becomes stepType.
            new com.lxj.xpopup.XPopup.Builder(getContext()).isCenterHorizontal(true).isRequestFocus(false).atView(view).asCustom(new PublishTaskStepOperationPop(getContext(), new Function2<Integer, String, kotlin.Unit>() {
                @Override
                public kotlin.Unit invoke(Integer position, String name) {
                    //记录选择的步骤类型
                    stepType = position;
                    //状态更新 修改 编辑 和 添加
                    editing = false;
                    // Resets the edit and picture state so a new step does not take over the
                    // values of an earlier edit or upload.
                    haveAppUpload = false;
                    picUrl = null;
                    imgKey = null;
                    picFileUrl = null;
                    showStepPop(position, null);
                    return null;
                }
            })).show();
        }
    }


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initRecycler();
    }

    /**
     * Turns a table index into the stored step type; indexes that match no case give 0. For
     * example, index 3 gives TYPE_COPY_DATA when haveAppUpload is true and TYPE_PIC_TEXT when it
     * is false.
     */
    public final int mapStepType(int stepType) {
        int type = 0;
        if (haveAppUpload) {
            switch (stepType) {
                case 0:
                    type = TaskEditStepModel.TYPE_DOWN;
                    break;
                case 1:
                    type = TaskEditStepModel.TYPE_NET;
                    break;
                case 2:
                    type = TaskEditStepModel.TYPE_CODE;
                    break;
                case 3:
                    type = TaskEditStepModel.TYPE_COPY_DATA;
                    break;
                case 4:
                    type = TaskEditStepModel.TYPE_PIC_TEXT;
                    break;
                case 5:
                    type = TaskEditStepModel.TYPE_VERIFI_PIC;
                    break;
                case 6:
                    type = TaskEditStepModel.TYPE_COLLECTION_INFO;
                    break;
                case 7:
                    type = TaskEditStepModel.TYPE_COLLECTION_RELATED_TASKS;
                    break;
                case 8:
                    type = TaskEditStepModel.TYPE_TEXT_LABEL;
                    break;
            }

        } else {
            switch (stepType) {
                case 0:
                    type = TaskEditStepModel.TYPE_NET;
                    break;
                case 1:
                    type = TaskEditStepModel.TYPE_CODE;
                    break;
                case 2:
                    type = TaskEditStepModel.TYPE_COPY_DATA;
                    break;
                case 3:
                    type = TaskEditStepModel.TYPE_PIC_TEXT;
                    break;
                case 4:
                    type = TaskEditStepModel.TYPE_VERIFI_PIC;
                    break;
                case 5:
                    type = TaskEditStepModel.TYPE_COLLECTION_INFO;
                    break;
                case 6:
                    type = TaskEditStepModel.TYPE_TEXT_LABEL;
                    break;

            }
        }
        return type;
    }

    public final void initRecycler() {
        // 创建layoutManger  允许纵向滚动
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext()) {
            @Override
            public boolean canScrollVertically() {
                //vertical 就放开
                return true;
            }
        };
        rvAdd.setLayoutManager(linearLayoutManager);
        linearLayoutManager.setSmoothScrollbarEnabled(true);
        linearLayoutManager.setAutoMeasureEnabled(true);
        // Starts empty; loadSavedSteps fills it afterwards.
        adapter = new TaskStepAdapter(null);
        //注册子条目点击事件
        adapter.addChildClickViewIds(R.id.ll_del, R.id.ll_down, R.id.ll_up, R.id.ll_edit, R.id.iv_step, R.id.tv_open_link);
        rvAdd.setAdapter(adapter);
        rvAdd.setNestedScrollingEnabled(false);
        getActivity();

        // Must run after the adapter is set, because loadSteps returns when the adapter is null.
        loadSavedSteps();
        bindItemClick();
    }

    /**
     * 条目的点击
     */
    public final void bindItemClick() {
        if (adapter == null) return;
        adapter.setOnItemChildClickListener((adapter, view, position) ->
        {
            onItemChildClick(adapter, view, position);
        });
    }

    @Override
    public void onDestroy() {
        // 移除所有回调 避免内存泄露
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void message(RelateTaskChoiceBus bus) {
        // Depends on pop having been created by showStepPop before the event is posted.
        pop.setSixeTaskNameAndId(bus);
    }


    /**
     * Required by ProjectView; this fragment takes no action here.
     */
    @Override
    public void onRequestFinished() {

    }

    /**
     * Required by ProjectView; responses are not used here.
     */
    @Override
    public void onResponse(Response<String> response) {

    }

    /**
     * Required by ProjectView; messages are not shown here.
     */
    @Override
    public void onMessage(String message) {

    }

    /**
     * Opens the system package installer for the downloaded APK. It returns when the path is empty
     * or the fragment has no activity.
     */
    @Override
    public void onApkDownloaded(String filePath) {
        if (TextUtils.isEmpty(filePath)) {
            return;
        }
        if (getActivity() == null) return;

        // Moves onto the UI thread before calling startActivity.
        HttpUtils.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    //版本在7.0以上是不能直接通过uri访问的
                    Uri apkUri = FileProvider.getUriForFile(getActivity(),
                            "com.cd_moment.preferred_comment.task_provider.fileProvide",
                            new File(filePath));//在AndroidManifest中的android:authorities值
                    Intent install = new Intent(Intent.ACTION_VIEW);
                    install.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    install.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION); // 添加这一句表示对目标应用临时授权该Uri所代表的文件
                    install.setDataAndType(apkUri, "application/vnd.android.package-archive");
                    startActivity(install);
                } else {
                    // Below Android N a plain file URI is passed to the installer.
                    Intent install = new Intent(Intent.ACTION_VIEW);
                    install.setDataAndType(Uri.fromFile(new File(filePath)), "application/vnd.android.package-archive");
                    install.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(install);
                }
            }
        });
    }

    /**
     * Clears the adapter's backing list in place and redraws every row.
     */
    public void clearSteps() {

        if (adapter == null) return;
        adapter.getData().clear();
        adapter.notifyDataSetChanged();
    }

    @Override
    public AppDownloadPresenter createPresenter() {
        // This presenter handles both the picture upload and the APK download for this fragment.
        return new AppDownloadPresenter();
    }
}
