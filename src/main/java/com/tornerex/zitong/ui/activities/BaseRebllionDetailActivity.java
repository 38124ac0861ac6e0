/*
 * Shows one report from the "rebellion" extra, then wires its comment list to a ListPager that
 * fills the shared comments list page by page. onCreate fills the header and pictures, attaches
 * the pager to the refresh layout and adapter, and then starts a refresh; that refresh makes the
 * first request. After each request, end() sets the progress bar and the empty and all-loaded
 * footers. commentClick opens an input dialog and hands the text to postComment. A successful post
 * raises the local count, redraws it and refreshes the comments again. Subclasses give the layout
 * in initInject and may extend showCommentCount.
 */
package com.tornerex.zitong.ui.activities;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.canyinghao.canrefresh.CanRefreshLayout;
import com.canyinghao.canrefresh.other.CanRecyclerViewHeaderFooter;
import com.ruihang.generalibrary.ui.widget.CustomEXImageView;
import com.ruihang.generalibrary.ui.widget.CustomFontTextView;
import com.tornerex.zitong.R;
import com.tornerex.zitong.base.BaseActivity;
import com.tornerex.zitong.beans.FComment;
import com.tornerex.zitong.beans.FRebellion;
import com.tornerex.zitong.http.AbsNetCallBack;
import com.tornerex.zitong.http.NetUtils;
import com.tornerex.zitong.http.Params;
import com.tornerex.zitong.ui.adapter.holder.BaseRebllionHolder;
import com.tornerex.zitong.ui.util.ListPager;
import com.tornerex.zitong.ui.utils.GlideUtil;
import com.tornerex.zitong.utils.UserManager;

import java.util.ArrayList;
import java.util.List;

/**
 * A report's detail (extra "rebellion"): who wrote it, its text, address and pictures (a tap opens
 * the preview of all of them), and its comments in pages with pull refresh and load more. Writing
 * a comment asks for sign-in first; a written one is posted and the comments are read again.
 */
public abstract class BaseRebllionDetailActivity extends BaseActivity {
    /**
     * The number of comments asked for in each page request.
     */
    private static final int PAGE_SIZE = 10;

    protected CanRefreshLayout refreshLayout;
    protected RecyclerView comment_list;
    protected CanRecyclerViewHeaderFooter footer;
    protected ProgressBar pb;
    protected View allLoaded;
    protected ViewGroup layFootNormal;
    protected View layFootEmpty;
    protected ImageView img;
    protected CustomFontTextView name;
    protected CustomFontTextView time;
    protected TextView intro;
    protected RecyclerView pic_list;
    protected ViewGroup video_rl;
    protected ImageView coverImage;
    protected View singleTemp;
    protected ImageView play;
    protected ViewGroup four_ll;
    protected CustomEXImageView img1;
    protected CustomEXImageView img2;
    protected CustomEXImageView img3;
    protected CustomEXImageView img4;
    protected CustomEXImageView img5;
    protected CustomEXImageView img6;
    protected ViewGroup rl_type;
    protected CustomFontTextView tvUp;
    protected CustomFontTextView tvComment;
    protected LinearLayout llComment;
    protected CustomFontTextView address_cv;

    /**
     * Set from the "rebellion" extra in onCreate and read by every later method; if the extra is
     * missing, the first getter call in onCreate throws.
     */
    protected FRebellion rebellion;
    /**
     * The same list instance is filled by the pager and read by CommentAdapter, so the two always
     * see one set of comments.
     */
    private final List<FComment> comments = new ArrayList<>();
    private CommentAdapter commentAdapter;
    private final ListPager<FComment> pager = new ListPager<FComment>(comments) {
        @Override
        protected void request(int page) {
            // The progress bar is shown for every page request and hidden again in end().
            pb.setVisibility(View.VISIBLE);
            // Asks for comments of this report on page `page`, PAGE_SIZE at a time; the pager's
            // callback is given the same page number.
            NetUtils.getNetAdapter().getCommentList(getOwnerName(), rebellion.getId(), page, PAGE_SIZE, 0, callback(FComment.class, page));
        }

        @Override
        public void end() {
            super.end();
            pb.setVisibility(View.GONE);
            // With no comments, only the empty footer shows. With, say, 25 comments and no more
            // pages reported by hasMore(), only the all-loaded mark shows. With more pages left,
            // neither shows.
            layFootEmpty.setVisibility(comments.isEmpty() ? View.VISIBLE : View.GONE);
            allLoaded.setVisibility(!comments.isEmpty() && !hasMore() ? View.VISIBLE : View.GONE);
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        rebellion = (FRebellion) getIntent().getSerializableExtra("rebellion");
        GlideUtil.getCircleGlid(this, rebellion.getUserImg(), true).into(img);
        name.setText(rebellion.getUserName());
        time.setText(rebellion.getCreateTime());
        intro.setText(rebellion.getContent());
        address_cv.setText(rebellion.getAddress());
        // The grid views are passed in the order img1, img2, img4, img5.
        BaseRebllionHolder.showPics(this, rebellion.getImages(), pic_list, four_ll, new ImageView[]{img1, img2, img4, img5});
        // This is an overridable call made during onCreate, so a subclass override runs before the
        // subclass's own onCreate body.
        showCommentCount();
        comment_list.setLayoutManager(new LinearLayoutManager(this));
        commentAdapter = new CommentAdapter();
        comment_list.setAdapter(commentAdapter);
        // The pager must be attached before autoRefresh, so the refresh triggers its first
        // request.
        pager.attach(refreshLayout, commentAdapter);
        refreshLayout.autoRefresh();
    }

    protected void showCommentCount() {
        tvComment.setText(getString(R.string.platform_comment_count, rebellion.getCommentCount()));
    }

    public void commentClick(View view) {
        // Without sign-in the method returns and no dialog opens.
        if (!isLogin()) {
            return;
        }
        final EditText input = new EditText(this);
        new AlertDialog.Builder(this).setTitle(R.string.platform_write_comment).setView(input)
                .setPositiveButton(R.string.platform_send, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // The text is trimmed here, so input that is only whitespace arrives empty
                        // and postComment drops it.
                        postComment(input.getText().toString().trim());
                    }
                }).setNegativeButton(android.R.string.cancel, null).show();
    }

    private void postComment(String content) {
        // Empty content returns before any request is built.
        if (TextUtils.isEmpty(content)) {
            return;
        }
        Params params = new Params().addParams("objectId", rebellion.getId())
                .addParams("userId", UserManager.getInstance().getUser().getUserId())
                .addParams("content", content);
        NetUtils.getInstance().post("/postComment", params, new AbsNetCallBack<FComment>(FComment.class) {
            @Override
            public void onSuc(FComment data) {
                // The count is raised by one locally instead of being read again; autoRefresh then
                // reloads the comments so the new one appears.
                rebellion.setCommentCount(rebellion.getCommentCount() + 1);
                showCommentCount();
                refreshLayout.autoRefresh();
            }

            @Override
            public void onError(Throwable ex, String info) {
                super.onError(ex, info);
                // On failure the count and the list are left as they were; only the toast reports
                // it.
                toast(getString(R.string.platform_comment_failed));
            }
        });
    }

    public void imgClick(View view) {
        // The preview opens at the picture whose grid view was tapped, as resolved by indexOfFour.
        BaseRebllionHolder.preview(this, rebellion.getImages(), BaseRebllionHolder.indexOfFour(view));
    }

    public void onlyImgClick(View view) {
        // Always opens at the first picture, whichever view was tapped.
        BaseRebllionHolder.preview(this, rebellion.getImages(), 0);
    }

    /**
     * Reads the shared comments list directly and looks up the three text views on each bind.
     */
    private class CommentAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new RecyclerView.ViewHolder(LayoutInflater.from(BaseRebllionDetailActivity.this)
                    .inflate(R.layout.item_rebllion_comment, parent, false)) {
            };
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            FComment comment = comments.get(position);
            ((TextView) holder.itemView.findViewById(R.id.comment_user)).setText(comment.getUserName());
            ((TextView) holder.itemView.findViewById(R.id.comment_content)).setText(comment.getContent());
            ((TextView) holder.itemView.findViewById(R.id.comment_time)).setText(comment.getCreateTime());
        }

        @Override
        public int getItemCount() {
            return comments.size();
        }
    }
}
