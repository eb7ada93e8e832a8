/*
 * Builds the default emoji page set for a paged emoticon keyboard and supplies related text
 * helpers. fillDefaultEmoticons wraps the built-in emoji array in a page-set entity whose page
 * views are created lazily by a listener from buildPageViewListener. That listener creates the
 * grid adapter by reflection and binds each cell through a display listener that forwards clicks
 * to the caller. Other methods send a delete key, register span filters and render emoji spans
 * into a TextView.
 */
package app.util;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.weltevia.kuaijianzhi.R;
import com.telsano.kuaijianzhi.utils.emoji.DefEmoticons;
import com.telsano.kuaijianzhi.utils.emoji.EmojiBean;
import com.telsano.kuaijianzhi.utils.emoji.EmojiDisplay;
import com.telsano.kuaijianzhi.utils.keyboard.adapter.EmoticonsAdapter;
import com.telsano.kuaijianzhi.utils.keyboard.adapter.PageSetAdapter;
import com.telsano.kuaijianzhi.utils.keyboard.data.EmoticonPageEntity;
import com.telsano.kuaijianzhi.utils.keyboard.data.EmoticonPageSetEntity;
import com.telsano.kuaijianzhi.utils.keyboard.interfaces.EmoticonClickListener;
import com.telsano.kuaijianzhi.utils.keyboard.interfaces.EmoticonDisplayListener;
import com.telsano.kuaijianzhi.utils.keyboard.interfaces.ImageBase;
import com.telsano.kuaijianzhi.utils.keyboard.interfaces.PageViewInstantiateListener;
import com.telsano.kuaijianzhi.utils.keyboard.widget.EmoticonPageView;
import com.telsano.kuaijianzhi.utils.keyboard.widget.EmoticonsEditText;
import com.telsano.kuaijianzhi.utils.keyboard.widget.EmoticonsKeyboardUtils;

import java.lang.reflect.Constructor;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import emoticon.EmoticonTextFilter;
import emoticon.EmojiSpanFilter;
import constants.EmoticonConstants;

public class EmoticonPageFactory {

    /**
     * Read only by getPageSetAdapter, which returns it when it is non-null.
     */
    public static PageSetAdapter pageSetAdapter;

    public static void fillDefaultEmoticons(final PageSetAdapter pageSetAdapter, final Context context, final EmoticonClickListener clickListener) {
        List<EmojiBean> emojis = new ArrayList<>();
        Collections.addAll(emojis, DefEmoticons.sEmojiArray);

        // Pages hold 3 lines of 7 emoji, and setRow becomes the grid's column count in
        // instantiateItem, so each page is 7 columns wide.
        EmoticonPageSetEntity<EmojiBean> defaultPageSetEntity = new EmoticonPageSetEntity.Builder<EmojiBean>()
                .setLine(3)
                .setRow(7)
                .setEmoticonList(emojis)
                .setIPageViewInstantiateItem(createPageViewListener(new EmoticonDisplayListener<Object>() {

                    @Override
                    public void onBindView(int i, ViewGroup viewGroup, EmoticonsAdapter.ViewHolder viewHolder, final Object object, final boolean isDelBtn) {
                        final EmojiBean emojiBean = (EmojiBean) object;
                        // A null bean is skipped only for ordinary cells; the delete cell is still
                        // bound, and its bean may be null when it is passed to the click listener.
                        if (emojiBean == null && !isDelBtn) {
                            return;
                        }
                        viewHolder.ly_root.setBackgroundResource(R.drawable.bg_emoticon);

                        if (isDelBtn) {
                            viewHolder.iv_emoticon.setImageResource(R.drawable.icon_del);
                        } else {
                            // Reached only with a non-null bean, because empty ordinary cells
                            // returned above.
                            viewHolder.iv_emoticon.setImageResource(emojiBean.icon);
                        }
                        viewHolder.rootView.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                if (clickListener != null)
                                    clickListener.onEmoticonClick(emojiBean, EmoticonConstants.EMOTICON_CLICK_TYPE, isDelBtn);
                            }
                        });
                    }
                }))
                .setShowDelBtn(EmoticonPageEntity.DelBtnStatus.LAST)
                .setIconUri(ImageBase.Scheme.DRAWABLE.toUri("icon_emoji"))
                .build();
        // The page set is appended to the adapter passed in, not to the static field.
        pageSetAdapter.add(defaultPageSetEntity);
    }

    /**
     * Only the down event is sent, which is enough for the EditText to delete once.
     */
    public static void deleteLastChar(EditText et) {
        et.onKeyDown(KeyEvent.KEYCODE_DEL, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL));
    }

    public static PageSetAdapter getPageSetAdapter(Context context, EmoticonClickListener clickListener) {
        if (pageSetAdapter != null) {
            return pageSetAdapter;
        } else {
            // This local shadows the static field, so the new adapter is returned but not stored,
            // and the next call builds another one.
            PageSetAdapter pageSetAdapter = new PageSetAdapter();
            fillDefaultEmoticons(pageSetAdapter, context, clickListener);
            return pageSetAdapter;
        }
    }

    /**
     * Passes a null click listener to the adapter; in fillDefaultEmoticons, clicks are wired per
     * cell by the display listener instead.
     */
    public static PageViewInstantiateListener createPageViewListener(EmoticonDisplayListener<Object> emoticonDisplayListener) {
        return buildPageViewListener(EmoticonsAdapter.class, null, emoticonDisplayListener);
    }

    public static PageViewInstantiateListener<EmoticonPageEntity> buildPageViewListener(final Class adapterClass, final EmoticonClickListener clickListener, final EmoticonDisplayListener<Object> emoticonDisplayListener) {

        return new PageViewInstantiateListener<EmoticonPageEntity>() {
            @Override
            public View instantiateItem(ViewGroup container, int position, EmoticonPageEntity pageEntity) {
                // The built view is cached on the page entity, so later instantiations of the same
                // page return it without rebuilding the grid or the adapter.
                if (pageEntity.getRootView() == null) {
                    EmoticonPageView pageView = new EmoticonPageView(container.getContext());
                    pageView.setNumColumns(pageEntity.getRow());
                    pageEntity.setRootView(pageView);
                    try {
                        // Reflection calls the first public constructor reported for adapterClass
                        // with the Context, the page entity and the click listener, so that
                        // constructor must accept these three arguments in this order.
                        EmoticonsAdapter adapter = (EmoticonsAdapter) newInstance2(adapterClass, container.getContext(), pageEntity, clickListener);
                        if(emoticonDisplayListener != null)
                            adapter.setOnDisPlayListener(emoticonDisplayListener);
                        pageView.getEmoticonsGridView().setAdapter(adapter);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                return pageEntity.getRootView();
            }
        };
    }

    /**
     * The text filter is added before the span filter, so they are registered in that order.
     */
    public static void addEmoticonFilters(EmoticonsEditText emoticonsEditText) {
        emoticonsEditText.addEmoticonFilter(new EmoticonTextFilter());
        emoticonsEditText.addEmoticonFilter(new EmojiSpanFilter());
    }

    /**
     * Picks a constructor by its index in getConstructors and calls it with args. A bad index
     * throws ArrayIndexOutOfBoundsException, and a mismatched argument list throws
     * IllegalArgumentException.
     */
    public static Object newInstanceAt(Class clazz, int constructorIndex, Object... args) throws Exception {
        Constructor c = clazz.getConstructors()[constructorIndex];
        return c.newInstance(args);
    }

    public static Object newInstance2(Class clazz, Object... args) throws Exception {
        return newInstanceAt(clazz, 0, args);
    }

    public static void setEmojiText(TextView textView, String source) {
        StringBuilder sourceBuilder = new StringBuilder(source);

        SpannableStringBuilder stringBuilder = new SpannableStringBuilder(sourceBuilder);

        // Makes two passes over the same source: EmojiDisplay spans first, then EmojiSpanFilter on
        // that result, both sized to the view's font height. A null source throws in the
        // StringBuilder constructor.
        Spannable span = EmojiDisplay.spannableFilter(textView.getContext(), stringBuilder, sourceBuilder.toString(), EmoticonsKeyboardUtils.getFontHeight(textView));

        span = EmojiSpanFilter.spannableFilter(textView.getContext(), span, sourceBuilder.toString(), EmoticonsKeyboardUtils.getFontHeight(textView), null);
        textView.setText(span);
    }

}
