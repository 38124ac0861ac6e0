/*
 * Collects a report's kind, address, text and gallery pictures, then sends it. The kind tags and
 * the type row set `type` and show or hide the flow layout, and the address comes from an input
 * dialog. Each picture the gallery returns is appended to `pics`, which the grid adapter, the
 * prompt and commit all read. Publish checks the kind and the text, disables itself, uploads any
 * pictures and then calls post, whose callbacks either re-enable the button or finish with
 * RESULT_OK.
 */
package com.tornerex.zitong.ui.activities;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.util.ArrayMap;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.luck.picture.lib.entity.LocalMedia;
import com.ruihang.generalibrary.ui.widget.CustomFontEditText;
import com.ruihang.generalibrary.ui.widget.CustomFontTextView;
import com.tornerex.zitong.R;
import com.tornerex.zitong.base.BaseActivity;
import com.tornerex.zitong.beans.RebllionCommitResult;
import com.tornerex.zitong.beans.SingleResult;
import com.tornerex.zitong.http.AbsNetCallBack;
import com.tornerex.zitong.http.NetUtils;
import com.tornerex.zitong.ui.adapter.holder.BaseRebllionHolder;
import com.tornerex.zitong.ui.adapter.holder.RebllionCommitFootHolder;
import com.tornerex.zitong.ui.utils.TitleUtils;
import com.tornerex.zitong.utils.UserManager;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * Writes a report: its kind (a tag of the flow layout; the column it is opened from chooses
 * first, extra "type"), address, text and up to nine pictures. Publish uploads the pictures, posts
 * the report with postRebellion and ends with RESULT_OK.
 */
public class RebllionCommitActivity extends BaseActivity {
    /**
     * onActivityResult only accepts a picture when the result carries this request code.
     */
    private static final int REQUEST_PIC = 21;
    /**
     * This cap hides the adder cell once reached, and it is the second number passed to the prompt
     * text.
     */
    private static final int MAX_PICS = 9;

    @BindView(R.id.title_top_edit_topic)
    protected CustomFontTextView publish;
    @BindView(R.id.rebllion_commit_content)
    protected CustomFontEditText rebllion_commit;
    @BindView(R.id.rebllion_commit_type_title)
    protected CustomFontTextView type_cv;
    @BindView(R.id.rebllion_commit_address_title)
    protected CustomFontTextView addree_cv;
    @BindView(R.id.rebllion_commit_pic_list)
    protected RecyclerView pic_list;
    @BindView(R.id.rebllion_commit_prompt)
    protected CustomFontTextView prompt;
    @BindView(R.id.id_flowlayout)
    protected TagFlowLayout flowlayout;

    /**
     * Holds the raw kind value, not its displayed name. It is null until a tag is tapped or the
     * extra supplies one, and commit refuses an empty kind.
     */
    private String type;
    /**
     * Stays null until the address dialog is confirmed, and it is posted as it is, so the request
     * may carry a null address.
     */
    private String address;
    /**
     * Kept in the order the pictures were picked. The upload paths follow this same order.
     */
    private final List<LocalMedia> pics = new ArrayList<>();
    private RecyclerView.Adapter<RebllionCommitFootHolder> picAdapter;

    @Override
    protected void initInject() {
        initButterknifeBiner(R.layout.activity_rebllion_commit);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        new TitleUtils(this).useAndSetTxTitle(R.string.rebllion_commit_title);
        // Each value becomes one tag. The tag shows the name from typeName, while setType stores
        // the raw value that is later posted.
        String[] values = getResources().getStringArray(R.array.platform_type_values);
        for (final String value : values) {
            TextView tag = (TextView) LayoutInflater.from(this).inflate(R.layout.item_rebllion_tag, flowlayout, false);
            tag.setText(BaseRebllionHolder.typeName(this, value));
            tag.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    setType(value);
                    // Choosing a kind closes the tag list, and tapping the type row opens it
                    // again.
                    flowlayout.setVisibility(View.GONE);
                }
            });
            flowlayout.addView(tag);
        }
        // The extra may be absent. setType(null) then shows an empty label, and commit will ask
        // for a kind.
        setType(getIntent().getStringExtra("type"));
        pic_list.setLayoutManager(new GridLayoutManager(this, 3));
        picAdapter = new PicCommitAdapter();
        pic_list.setAdapter(picAdapter);
        // Before any picture is picked, the prompt is filled with zero and MAX_PICS.
        showPrompt();
    }

    private void setType(String type) {
        this.type = type;
        type_cv.setText(type == null ? "" : BaseRebllionHolder.typeName(this, type));
    }

    private void showPrompt() {
        prompt.setText(getString(R.string.rebllion_commit_prompt, pics.size(), MAX_PICS));
    }

    @OnClick({R.id.title_top_edit_topic, R.id.rebllion_commit_address_title, R.id.rebllion_commit_type})
    public void rebllionClick(View view) {
        switch (view.getId()) {
            case R.id.title_top_edit_topic:
                commit();
                break;
            case R.id.rebllion_commit_type:
                // Tapping the type row toggles the tags between shown and hidden.
                flowlayout.setVisibility(flowlayout.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
                break;
            case R.id.rebllion_commit_address_title:
                // The dialog starts with the current address. Cancel leaves it unchanged, while OK
                // trims the text, so an input of only spaces becomes "".
                final EditText input = new EditText(this);
                input.setText(address);
                new AlertDialog.Builder(this).setTitle(R.string.rebllion_commit_address).setView(input)
                        .setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                address = input.getText().toString().trim();
                                addree_cv.setText(address);
                            }
                        }).setNegativeButton(android.R.string.cancel, null).show();
                break;
            default:
                break;
        }
    }

    private void commit() {
        final String content = rebllion_commit.getText().toString().trim();
        // The kind is checked before the text, so when both are missing only the kind toast
        // appears.
        if (TextUtils.isEmpty(type)) {
            toast(getString(R.string.rebllion_commit_no_type));
            return;
        }
        if (TextUtils.isEmpty(content)) {
            toast(getString(R.string.rebllion_commit_no_content));
            return;
        }
        // Disabled so that a second tap cannot send the report twice while requests are pending.
        // The upload's onError and the post's onEnd turn it back on.
        publish.setEnabled(false);
        if (pics.isEmpty()) {
            // With no pictures the upload is skipped and "images" is sent as an empty string.
            post(content, "");
            return;
        }
        List<String> paths = new ArrayList<>();
        for (LocalMedia media : pics) {
            paths.add(media.getPath());
        }
        // The pictures go up first; the report names them by the addresses that the upload answers.
        NetUtils.getNetAdapter().uploadImages1(getOwnerName(), paths, new AbsNetCallBack<SingleResult>(SingleResult.class) {
            @Override
            public void onSuc(SingleResult data) {
                post(content, data.getUrl());
            }

            @Override
            public void onError(Throwable ex, String info) {
                super.onError(ex, info);
                toast(getString(R.string.rebllion_commit_failed));
                // A failed upload never reaches post, so the button has to be re-enabled here.
                publish.setEnabled(true);
            }
        });
    }

    private void post(String content, String images) {
        ArrayMap<String, Object> params = new ArrayMap<>();
        // When no user is logged in, userId is sent as null.
        params.put("userId", UserManager.isLoginS() ? UserManager.getInstance().getUser().getUserId() : null);
        params.put("type", type);
        params.put("address", address);
        params.put("content", content);
        params.put("images", images);
        NetUtils.getNetAdapter().postRebellion(getOwnerName(), params, new AbsNetCallBack<RebllionCommitResult>(RebllionCommitResult.class) {
            @Override
            public void onSuc(RebllionCommitResult data) {
                toast(getString(R.string.rebllion_commit_done));
                setResult(RESULT_OK);
                finish();
            }

            @Override
            public void onError(Throwable ex, String info) {
                super.onError(ex, info);
                toast(getString(R.string.rebllion_commit_failed));
            }

            @Override
            public void onEnd() {
                // The button is re-enabled here, after either result, rather than in onError.
                publish.setEnabled(true);
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a confirmed gallery pick that carries a Uri is accepted, and that Uri's string is
        // stored as the picture's path. A cancelled pick adds nothing.
        if (requestCode == REQUEST_PIC && resultCode == RESULT_OK && data != null && data.getData() != null) {
            LocalMedia media = new LocalMedia();
            media.setPath(data.getData().toString());
            pics.add(media);
            // The whole grid is refreshed, because the adder cell vanishes when the ninth picture
            // arrives.
            picAdapter.notifyDataSetChanged();
            showPrompt();
        }
    }

    /** The pictures, then (while fewer than nine) the cell that adds one from the gallery. */
    private class PicCommitAdapter extends RecyclerView.Adapter<RebllionCommitFootHolder> {
        @Override
        public RebllionCommitFootHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new RebllionCommitFootHolder(RebllionCommitActivity.this, LayoutInflater.from(RebllionCommitActivity.this)
                    .inflate(R.layout.item_rebllion_commit_pic, parent, false));
        }

        @Override
        public void onBindViewHolder(final RebllionCommitFootHolder holder, int position) {
            // Positions beyond the pictures belong to the adder cell. For example, with 2 pictures
            // the count is 3, and position 2 is the adder.
            final LocalMedia media = position < pics.size() ? pics.get(position) : null;
            holder.setData(media);
            holder.duration_cv.setVisibility(View.GONE);
            holder.del_iv.setVisibility(media == null ? View.GONE : View.VISIBLE);
            if (media == null) {
                holder.img.setImageResource(R.mipmap.icon_pic_add);
            } else {
                Glide.with(RebllionCommitActivity.this).load(media.getPath()).centerCrop().into(holder.img);
            }
            // Only the adder cell opens the gallery. Picture cells get a null listener because
            // holders are reused between the two kinds of cell.
            holder.img.setOnClickListener(media != null ? null : new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    startActivityForResult(new Intent(Intent.ACTION_GET_CONTENT).setType("image/*"), REQUEST_PIC);
                }
            });
            holder.del_iv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Removes the picture captured at bind time, not the one at a position.
                    // Dropping from nine to eight brings the adder cell back.
                    pics.remove(media);
                    notifyDataSetChanged();
                    showPrompt();
                }
            });
        }

        @Override
        public int getItemCount() {
            // For example, 4 pictures give 5 cells (one adder), while 9 pictures give 9 cells and
            // no adder.
            return pics.size() < MAX_PICS ? pics.size() + 1 : pics.size();
        }
    }
}
