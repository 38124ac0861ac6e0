/*
 * Binds the views of one live-room dynamic item to the fields of a LiveRoomDynamicHolder and
 * routes their clicks to the holder's handler methods. The constructor looks up each view by id
 * inside source, casts it where needed and stores it on the target. Views that get a click handler
 * are also kept in this object's own fields so that unbind can later detach their listeners.
 * unbind reverses every step and may run only once per binding, since a second call throws. Both
 * steps touch views and so belong on the UI thread.
 */
package com.tornerex.zitong.ui.adapter.holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ruihang.generalibrary.ui.widget.CustomFontTextView;
import com.tornerex.zitong.R;

/**
 * target holds the bound holder from construction until unbind and is null afterwards, which is
 * how a repeated unbind is detected.
 */
public class LiveRoomDynamicHolder_ViewBinding implements Unbinder {
    private LiveRoomDynamicHolder target;

    /**
     * Each of these keeps a view that a click listener was set on. The holder has no field for the
     * last one, and unbind needs a handle on every one to clear its listener.
     */
    private View playView;
    private View img1View;
    private View img2View;
    private View img3View;
    private View img4View;
    private View img5View;
    private View img6View;
    private View img7View;
    private View img8View;
    private View img9View;
    private View ivSingleView;
    private View onlyView;


    /**
     * target is final because every anonymous listener below captures it. Each required lookup
     * throws if source lacks the id, and the quoted description names the field or method in that
     * error, so a layout missing any of these ids fails here rather than later with a null.
     */
    @UiThread
    public LiveRoomDynamicHolder_ViewBinding(final LiveRoomDynamicHolder target, View source) {
        this.target = target;

        // Reused for each clickable view, so one lookup serves the cast into the holder field, the
        // listener and the field kept for unbind.
        View view;
        target.time = Utils.findRequiredViewAsType(source, R.id.item_live_room_time, "field 'time'", CustomFontTextView.class);
        target.content = Utils.findRequiredViewAsType(source, R.id.item_live_room_content, "field 'content'", CustomFontTextView.class);
        // up, top and bottom are bound as plain View with no cast, so any view type at these ids
        // is accepted.
        target.up = Utils.findRequiredView(source, R.id.item_live_room_dv_top, "field 'up'");
        target.top = Utils.findRequiredView(source, R.id.item_live_room_divider, "field 'top'");
        target.bottom = Utils.findRequiredView(source, R.id.item_live_room_dv_bottom, "field 'bottom'");
        target.imgListLay = Utils.findRequiredViewAsType(source, R.id.item_live_room_imgs_list, "field 'imgListLay'", ViewGroup.class);
        target.imgLay = Utils.findRequiredViewAsType(source, R.id.item_live_room_imgs, "field 'imgLay'", ViewGroup.class);
        target.imgLay1 = Utils.findRequiredViewAsType(source, R.id.item_live_room_imgs1, "field 'imgLay1'", ViewGroup.class);
        target.imgLay2 = Utils.findRequiredViewAsType(source, R.id.item_live_room_imgs2, "field 'imgLay2'", ViewGroup.class);
        // The play button needs both a typed field and a click route, so the raw view is found
        // once, cast to ImageView for the field, then given the listener.
        view = Utils.findRequiredView(source, R.id.item_live_room_play, "field 'playBtn' and method 'playCLick'");
        target.playBtn = Utils.castView(view, R.id.item_live_room_play, "field 'playBtn'", ImageView.class);
        playView = view;
        // DebouncingOnClickListener suppresses rapid repeat taps before calling doClick, which
        // forwards the tapped view to the holder.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.playCLick(p0);
            }
        });
        // The nine grid images call three handlers in groups of three: img1 to img3 go to
        // imgClick1, img4 to img6 to imgClick2 and img7 to img9 to imgClick3, and each call
        // receives the tapped view.
        view = Utils.findRequiredView(source, R.id.item_live_room_img1, "field 'img1' and method 'imgClick1'");
        target.img1 = Utils.castView(view, R.id.item_live_room_img1, "field 'img1'", ImageView.class);
        img1View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.imgClick1(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.item_live_room_img2, "field 'img2' and method 'imgClick1'");
        target.img2 = Utils.castView(view, R.id.item_live_room_img2, "field 'img2'", ImageView.class);
        img2View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.imgClick1(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.item_live_room_img3, "field 'img3' and method 'imgClick1'");
        target.img3 = Utils.castView(view, R.id.item_live_room_img3, "field 'img3'", ImageView.class);
        img3View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.imgClick1(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.item_live_room_img4, "field 'img4' and method 'imgClick2'");
        target.img4 = Utils.castView(view, R.id.item_live_room_img4, "field 'img4'", ImageView.class);
        img4View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.imgClick2(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.item_live_room_img5, "field 'img5' and method 'imgClick2'");
        target.img5 = Utils.castView(view, R.id.item_live_room_img5, "field 'img5'", ImageView.class);
        img5View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.imgClick2(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.item_live_room_img6, "field 'img6' and method 'imgClick2'");
        target.img6 = Utils.castView(view, R.id.item_live_room_img6, "field 'img6'", ImageView.class);
        img6View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.imgClick2(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.item_live_room_img7, "field 'img7' and method 'imgClick3'");
        target.img7 = Utils.castView(view, R.id.item_live_room_img7, "field 'img7'", ImageView.class);
        img7View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.imgClick3(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.item_live_room_img8, "field 'img8' and method 'imgClick3'");
        target.img8 = Utils.castView(view, R.id.item_live_room_img8, "field 'img8'", ImageView.class);
        img8View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.imgClick3(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.item_live_room_img9, "field 'img9' and method 'imgClick3'");
        target.img9 = Utils.castView(view, R.id.item_live_room_img9, "field 'img9'", ImageView.class);
        img9View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.imgClick3(p0);
            }
        });
        // ivSingle has its own handler, singleClick, separate from the grid handlers.
        view = Utils.findRequiredView(source, R.id.iv_item_live_room_single, "field 'ivSingle' and method 'singleClick'");
        target.ivSingle = Utils.castView(view, R.id.iv_item_live_room_single, "field 'ivSingle'", ImageView.class);
        ivSingleView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.singleClick(p0);
            }
        });
        // This view is bound for its click only, with no holder field, and shares imgClick3 with
        // img7 to img9.
        view = Utils.findRequiredView(source, R.id.iv_item_live_room_only, "method 'imgClick3'");
        onlyView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.imgClick3(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // Copying target to a local and nulling the field first means a second unbind sees null
        // and throws instead of clearing everything twice.
        LiveRoomDynamicHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing these drops the holder's references to the item's views, so holder code that
        // reads them after unbind gets null.
        target.time = null;
        target.content = null;
        target.up = null;
        target.top = null;
        target.bottom = null;
        target.imgListLay = null;
        target.imgLay = null;
        target.imgLay1 = null;
        target.imgLay2 = null;
        target.playBtn = null;
        target.img1 = null;
        target.img2 = null;
        target.img3 = null;
        target.img4 = null;
        target.img5 = null;
        target.img6 = null;
        target.img7 = null;
        target.img8 = null;
        target.img9 = null;
        target.ivSingle = null;


        // Every listener captured target, so a view that outlives this binding would otherwise
        // keep the holder reachable and could still call its handlers.
        playView.setOnClickListener(null);
        playView = null;
        img1View.setOnClickListener(null);
        img1View = null;
        img2View.setOnClickListener(null);
        img2View = null;
        img3View.setOnClickListener(null);
        img3View = null;
        img4View.setOnClickListener(null);
        img4View = null;
        img5View.setOnClickListener(null);
        img5View = null;
        img6View.setOnClickListener(null);
        img6View = null;
        img7View.setOnClickListener(null);
        img7View = null;
        img8View.setOnClickListener(null);
        img8View = null;
        img9View.setOnClickListener(null);
        img9View = null;
        ivSingleView.setOnClickListener(null);
        ivSingleView = null;
        onlyView.setOnClickListener(null);
        onlyView = null;
    }
}
