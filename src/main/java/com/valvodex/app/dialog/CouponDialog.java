/*
 * Shows vouchers in a list where tapping a row toggles the selected state held on each
 * MyVoucherVO, and the confirm button reports the choice to MyListener. In single mode a tap
 * clears every other row and confirm passes the selected voucher or null. In multi mode rows
 * toggle independently and confirm passes the whole list for the caller to filter. The inner
 * adapter reads the dialog's list and context directly, and rows report taps by position through
 * MyItemClickListener.
 */
package com.valvodex.app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solvovan.utils_model.utils.ScreenUtils;
import com.valvodex.app.R;
import com.valvodex.app.bean.MyVoucherVO;

import java.util.List;

/**
 * 优惠券选择列表弹框
 */
public class CouponDialog extends Dialog {

    @BindView(R.id.view_click)
    View viewClick;
    @BindView(R.id.selectTure)
    TextView selectTure;
    @BindView(R.id.mListview)
    RecyclerView mListview;
    @BindView(R.id.dialog_layout)
    LinearLayout dialogLayout;
    @BindView(R.id.dialog_closebtn)
    ImageView dialogClosebtn;

    @BindView(R.id.dialog_title)
    TextView dialogTitle;

    Context context;
    List<MyVoucherVO> list;
    MyAdapter adapter;
    MyListener listener;

    /**
     * False selects single-choice mode; only the second constructor sets it.
     */
    boolean canDuoxuan = false;

    /**
     * Needs a non-null list, since initview calls list.size(); this constructor leaves canDuoxuan
     * false.
     */
    public CouponDialog(Context context, List<MyVoucherVO> list, MyListener listener, MyVoucherVO select) {
        super(context, R.style.AlertDialogStyle1);
        this.context = context;
        this.list = list;
        this.listener = listener;
        initview();
    }

    public CouponDialog(Context context, List<MyVoucherVO> list, MyListener listener, boolean canDuoxuan) {
        super(context, R.style.AlertDialogStyle1);
        this.context = context;
        this.list = list;
        this.listener = listener;
        this.canDuoxuan = canDuoxuan;
        initview();
    }

    private void initview() {
        setContentView(R.layout.select_coupon_dialog);
        // Must come before any use of the annotated fields, which stay null until ButterKnife
        // fills them.
        ButterKnife.bind(this);

        RelativeLayout.LayoutParams layout_params1 = (RelativeLayout.LayoutParams) dialogLayout.getLayoutParams();
        layout_params1.width = ScreenUtils.getScreenWidth(context);
        // Lists of more than three vouchers get half the screen height and scroll; three or fewer
        // wrap their content.
        if (list.size() > 3)
            layout_params1.height = ScreenUtils.getScreenHeight(context) / 2;
        else
            layout_params1.height = ViewGroup.LayoutParams.WRAP_CONTENT;

        adapter = new MyAdapter();
        mListview.setLayoutManager(new LinearLayoutManager(context));
        mListview.setAdapter(adapter);

        // Schedules one more full refresh 50 ms after setup, on the list view's message queue.
        mListview.postDelayed(new Runnable() {
            @Override
            public void run() {
                adapter.notifyDataSetChanged();
            }
        }, 50);

        adapter.setOnItemClickListener(new MyItemClickListener() {
            @Override
            public void myOnItemClickListener(int position) {
                if (canDuoxuan) {
                    list.get(position).setState(!(list.get(position).getState()));
                } else {
                    // Single mode: the tapped row flips and every other row is cleared. For
                    // example, states [true, false, false] become [false, false, true] after
                    // tapping row 2, and tapping a selected row leaves none selected.
                    for (int i = 0; i < list.size(); i++) {
                        if (i == position) {
                            list.get(i).setState(!(list.get(i).getState()));
                        } else {
                            list.get(i).setState(false);
                        }
                    }
                }
                // A full refresh is needed because the single-mode loop can change rows other than
                // the tapped one.
                adapter.notifyDataSetChanged();
            }
        });
        dialogClosebtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        selectTure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog closes even when no listener is set.
                dismiss();
                if (listener == null)
                    return;
                if (canDuoxuan) {
                    listener.onDuoxuan(list);
                } else {
                    MyVoucherVO vo = null;
                    // Keeps the last selected voucher, or null when nothing is selected; after any
                    // single-mode tap at most one row is selected.
                    for (MyVoucherVO vou : list) {
                        if (vou.getState()) {
                            vo = vou;
                        }
                    }
                    listener.onMySelect(vo);
                }
            }
        });
    }

    public void setdialogTitle(String title) {
        dialogTitle.setText(title);
    }

    public interface MyListener {
        void onMySelect(MyVoucherVO vo);

        void onDuoxuan(List<MyVoucherVO> list);
    }

    /**
     * 内部类adapter
     */
    public class MyAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        MyItemClickListener myItemClickListener;

        public void setOnItemClickListener(MyItemClickListener myItemClickListener) {
            this.myItemClickListener = myItemClickListener;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Inflated with a null parent, so the row root's XML layout_ attributes are dropped
            // and RecyclerView gives it default layout params.
            return new MyViewHolder(LayoutInflater.from(context).inflate(R.layout.adapter_coupons_select, null));
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            if (holder instanceof MyViewHolder) {
                ((MyViewHolder) holder).onBind(list, position);
            }
        }

        @Override
        public int getItemCount() {
            return list.size();
        }

        class MyViewHolder extends RecyclerView.ViewHolder {
            AppCompatTextView voucherPrice;
            LinearLayout coupons_left;
            TextView couponsTitle;
            TextView couponsCondition;
            TextView couponsTime;
            RelativeLayout item_select;
            LinearLayout coupons_layout;

            public MyViewHolder(View itemView) {
                super(itemView);
                voucherPrice = itemView.findViewById(R.id.voucherPrice);
                voucherPrice = itemView.findViewById(R.id.voucherPrice);

                coupons_left = itemView.findViewById(R.id.coupons_left);
                couponsTitle = itemView.findViewById(R.id.coupons_title);
                couponsCondition = itemView.findViewById(R.id.coupons_condition);
                couponsTime = itemView.findViewById(R.id.coupons_time);
                item_select = itemView.findViewById(R.id.item_select);
                coupons_layout = itemView.findViewById(R.id.coupons_layout);
            }

            /**
             * Each bind recomputes sizes from the screen width and resets the row background from
             * the voucher's state.
             */
            void onBind(List<MyVoucherVO> list, int position) {
                MyVoucherVO vo = list.get(position);
                couponsTitle.setText(vo.getTitle());
                couponsTime.setText("有效期：至" + vo.getExpiredDate());
                voucherPrice.setText(vo.getMoney());
                couponsCondition.setText(vo.getUseCondition());
                LinearLayout.LayoutParams layout_params = (LinearLayout.LayoutParams) coupons_layout.getLayoutParams();
                // The row spans the screen width minus dip2px(30).
                layout_params.width = (int) (ScreenUtils.getScreenWidth(context) - ScreenUtils.dip2px(context, 30));

                LinearLayout.LayoutParams layout_params1 = (LinearLayout.LayoutParams) coupons_left.getLayoutParams();
                // The left block's width and padding keep 117/375 and 15/375 of the screen: on
                // 1080 px that is 336 px wide with 43 px padding on each side.
                layout_params1.width = (int) (ScreenUtils.getScreenWidth(context) * 117 / 375.0f);
                coupons_left.setPadding((int) (ScreenUtils.getScreenWidth(context) * 15 / 375.0f), 0, (int) (ScreenUtils.getScreenWidth(context) * 15 / 375.0f), 0);
                if (vo.getState()) {
                    item_select.setBackground(context.getResources().getDrawable(R.mipmap.dialog_right_bg));
                } else {
                    item_select.setBackground(context.getResources().getDrawable(R.mipmap.dialog_right_w));
                }
                // The click handler captures this bind's position; since every change triggers
                // notifyDataSetChanged, rows are rebound and positions stay current.
                coupons_layout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (myItemClickListener != null) {
                            myItemClickListener.myOnItemClickListener(position);
                        }
                    }
                });
            }
        }
    }

    /**
     * 内部接口
     */
    interface MyItemClickListener {
        /**
         * Receives the adapter position of the tapped row.
         */
        void myOnItemClickListener(int position);
    }
}
