/*
 * Builds a full-width bottom sheet, or a centred dialog when type is 1, whose content is picked by
 * dialogType. Several layouts are supported: agreement notices, a publish menu, a phone-call
 * prompt and a paid-search purchase panel. builder() inflates the shell and creates the Dialog.
 * show() then inflates the content for dialogType and wires its buttons, and those buttons report
 * taps as numeric event codes through onItemViewClickMixEvent. The setters setCallData, setStatus
 * and setConfigurationInformationEntity write into views that only exist after show() has built
 * the matching layout, so the call order is builder(), show(), then those setters.
 */
package com.bradetro.enterprise.widget;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.UnderlineSpan;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.ToastUtils;
import com.bradetro.enterprise.R;
import com.bradetro.enterprise.entity.ConfigurationInformationEntity;
import com.bradetro.enterprise.entity.DocType;
import com.braravo.lib_common.event.MyClickableSpan;
import com.braravo.lib_common.event.OnCartItemClickEvent;
import com.braravo.lib_common.event.OnItemViewClickMixEvent;
import com.braravo.lib_common.util.Utils;

/**
 * 模仿ios底部弹出菜单效果。
 */
public class UISheetDialog {
    private Context context;
    private Dialog dialog;
    private TextView txt_title;
    private TextView txt_cancel;
    private LinearLayout lLayout_content;
    private boolean showTitle = false;
    private View view = null;
    private OnItemViewClickMixEvent onItemViewClickMixEvent;
    private OnCartItemClickEvent onCartItemClickEvent;

    /**
     * 1 centres the dialog; any other value, including the default 0, anchors it at the bottom at
     * full screen width.
     */
    private int type;
    /**
     * Chooses the content in setSheetItems: 10001 publish, 10002 call phone, 10003 and 10004
     * agreement notices, 10016 buy search; any other value leaves the content area as inflated.
     */
    private int dialogType;
    private Bitmap bitmap;
    private Display display;
    private String nickName;
    /**
     * Stays 0 until a payment row is tapped, then 1 for the WeChat row or 2 for the Alipay row; it
     * is not reset between shows of the same instance.
     */
    private int payType;

    /**
     * Only the display is captured here; nothing is inflated until builder() runs.
     */
    public UISheetDialog(Context context) {
        this.context = context;
        // 获取窗口管理器
        WindowManager windowManager = (WindowManager) context
                .getSystemService(Context.WINDOW_SERVICE);
        // 获取屏幕宽高
        display = windowManager.getDefaultDisplay();
    }

    public UISheetDialog(Context context, int type) {
        this.context = context;
        this.type = type;
        // 获取窗口管理器
        WindowManager windowManager = (WindowManager) context
                .getSystemService(Context.WINDOW_SERVICE);
        // 获取屏幕宽高
        display = windowManager.getDefaultDisplay();
    }

    public UISheetDialog(Context context, int type, int dialogType) {
        this.context = context;
        this.type = type;
        this.dialogType = dialogType;
        // 获取窗口管理器
        WindowManager windowManager = (WindowManager) context
                .getSystemService(Context.WINDOW_SERVICE);
        // 获取屏幕宽高
        display = windowManager.getDefaultDisplay();
    }

    public UISheetDialog(Context context, int type, int dialogType, Bitmap bitmap, String nickName) {
        this.context = context;
        this.type = type;
        this.dialogType = dialogType;
        this.bitmap = bitmap;
        this.nickName = nickName;
        // 获取窗口管理器
        WindowManager windowManager = (WindowManager) context
                .getSystemService(Context.WINDOW_SERVICE);
        // 获取屏幕宽高
        display = windowManager.getDefaultDisplay();
    }

    /**
     * Must run before setTitle, hidTitle, hidCancel, setCancelable, setCanceledOnTouchOutside and
     * show, because it creates dialog and finds the views they use; it returns this so they can be
     * chained.
     */
    public UISheetDialog builder() {
        // 获取Dialog布局
        View view = LayoutInflater.from(context).inflate(
                R.layout.ui_view_actionsheet, null);

        // 设置Dialog最小宽度为屏幕宽度
        view.setMinimumWidth(display.getWidth());

        // 获取自定义Dialog布局中的控件
        lLayout_content = view.findViewById(R.id.lLayout_content);
        txt_title = view.findViewById(R.id.txt_title);
        txt_cancel = view.findViewById(R.id.txt_cancel);
        // Cancel calls dialog.dismiss() directly, so the dialog field is kept and the same
        // instance can be shown again, unlike after dismiss().
        txt_cancel.setOnClickListener(view1 -> dialog.dismiss());

        // 定义Dialog布局和参数
        dialog = new Dialog(context, R.style.ActionSheetDialogStyle2);
        dialog.setContentView(view);
        Window dialogWindow = dialog.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        // The centred case sets no width, so the window keeps the style's size; the bottom case
        // forces the full screen width.
        if (type != 1) {
            dialogWindow.setGravity(Gravity.LEFT | Gravity.BOTTOM);
            lp.width = Utils.getScreenWidth(context);
        } else {
            dialogWindow.setGravity(Gravity.CENTER);
            lp.x = 0; // 新位置X坐标
            lp.y = 0; // 新位置Y坐标
        }
        dialogWindow.setAttributes(lp);
        // A transparent window background leaves the inflated layout as the only visible
        // background.
        dialogWindow.setBackgroundDrawableResource(android.R.color.transparent);

        return this;
    }

    public UISheetDialog setTitle(String title) {
        showTitle = true;
        txt_title.setVisibility(View.VISIBLE);
        txt_title.setText(title);
        return this;
    }

    public UISheetDialog hidTitle() {
        showTitle = false;
        txt_title.setVisibility(View.GONE);
        return this;
    }

    public UISheetDialog hidCancel() {
        txt_cancel.setVisibility(View.GONE);
        return this;
    }

    public UISheetDialog setCancelable(boolean cancel) {
        dialog.setCancelable(cancel);
        return this;
    }

    public UISheetDialog setCanceledOnTouchOutside(boolean cancel) {
        dialog.setCanceledOnTouchOutside(cancel);
        return this;
    }

    // 设置条目布局
    private void setSheetItems() {
        // Runs on every show(), so the content view is rebuilt and the view-holding fields point
        // into the layout now on screen. removeAllViews stops repeated shows from stacking copies.
        switch (dialogType) {
            case 10003:
                view = LayoutInflater.from(context).inflate(R.layout.ui_view_tips_1, null, false);
                showTips1Dialog(view);
                lLayout_content.removeAllViews();
                lLayout_content.addView(view);
                break;
            case 10004:
                view = LayoutInflater.from(context).inflate(R.layout.ui_view_tips_2, null, false);
                showTips2Dialog(view);
                lLayout_content.removeAllViews();
                lLayout_content.addView(view);
                break;
            case 10001:
                view = LayoutInflater.from(context).inflate(R.layout.ui_view_publish, null, false);
                showPublishDialog(view);
                lLayout_content.removeAllViews();
                lLayout_content.addView(view);
                break;
            case 10016:
                view = LayoutInflater.from(context).inflate(R.layout.ui_view_buy_search, null, false);
                showBuySearchDialog(view);
                lLayout_content.removeAllViews();
                lLayout_content.addView(view);
                break;
            case 10002:
                view = LayoutInflater.from(context).inflate(R.layout.ui_view_call_phone, null, false);
                showCallPhoneDialog(view);
                lLayout_content.removeAllViews();
                lLayout_content.addView(view);
                break;
            default:
                break;
        }
    }

    /**
     * Written by setCallData; leftFreeNum also decides, at tap time, which event the call-phone
     * confirm button sends.
     */
    private int totalFreeNum;
    private int leftFreeNum;

    /**
     * These view fields are assigned only by showPublishDialog, showBuySearchDialog and
     * showCallPhoneDialog. The agreement notices use local variables of the same name, so the
     * setters that use these fields throw NullPointerException unless the matching layout was
     * shown.
     */
    private TextView tvApplyIn;

    private TextView tvContent;
    private TextView tvConfirm;
    private TextView tvPrice;
    private TextView tvLeftNum;

    /**
     * Agreement notice with a single next button that sends event 10003; the two bracketed
     * document titles in the text open their documents.
     */
    private void showTips2Dialog(View view) {
        LinearLayout layoutRoot = view.findViewById(R.id.layout_root);
        TextView tvTitle = view.findViewById(R.id.tv_title);
        TextView tvContent = view.findViewById(R.id.tv_content);
        TextView tvNext = view.findViewById(R.id.tv_next);
        LinearLayout.LayoutParams linearParams = (LinearLayout.LayoutParams) layoutRoot.getLayoutParams();
        // The card is the screen width less 60dp, converted to pixels by Utils.dip2px.
        linearParams.width = Utils.getScreenWidth(context) - Utils.dip2px(context, 60);
        layoutRoot.setLayoutParams(linearParams);

        SpannableString spanableContent = new SpannableString("在您使用易览天下之前，请您务必审慎阅读、充分理解《用户协议》和《隐私政策》，您可阅读协议内容了解详细信息。您同意并接受全部条款后方可开始使用易览天下");
        // Offsets are character indices into the text above. 24 to 30 covers 《用户协议》 (characters 24
        // to 29, end exclusive) and 31 to 37 covers 《隐私政策》, so any edit before or inside those
        // titles has to move these numbers.
        spanableContent.setSpan(new MyClickableSpan(DocType.RegisterProtocol.ordinal()), 24, 30, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spanableContent.setSpan(new MyClickableSpan(DocType.Secret.ordinal()), 31, 37, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Paints the same ranges blue with the underline turned off, giving the link look without
        // an underline.
        spanableContent.setSpan(new UnderlineSpan() {
            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setColor(Color.BLUE);
                ds.setUnderlineText(false);
            }
        }, 24, 30, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        spanableContent.setSpan(new UnderlineSpan() {
            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setColor(Color.BLUE);
                ds.setUnderlineText(false);
            }
        }, 31, 37, Spanned.SPAN_INCLUSIVE_INCLUSIVE);

        tvContent.setText(spanableContent);
        // LinkMovementMethod routes taps on the text to the clickable spans; without it the spans
        // draw but never fire.
        tvContent.setMovementMethod(LinkMovementMethod.getInstance());

        tvNext.setOnClickListener(view1 -> {
            onItemViewClickMixEvent.clickEvent(10003, -1, null);
        });
    }

    /**
     * Same agreement layout with refuse (event 10001) and agree (event 10002) buttons. The titles
     * sit at 13 to 19 and 20 to 26 because this text starts directly with 请您 and has no leading
     * clause.
     */
    private void showTips1Dialog(View view) {
        LinearLayout layoutRoot = view.findViewById(R.id.layout_root);
        TextView tvTitle = view.findViewById(R.id.tv_title);
        TextView tvContent = view.findViewById(R.id.tv_content);
        TextView tvRefuse = view.findViewById(R.id.tv_refuse);
        TextView tvAgree = view.findViewById(R.id.tv_agree);
        LinearLayout.LayoutParams linearParams = (LinearLayout.LayoutParams) layoutRoot.getLayoutParams();
        linearParams.width = Utils.getScreenWidth(context) - Utils.dip2px(context, 60);
        layoutRoot.setLayoutParams(linearParams);

        SpannableString spanableContent = new SpannableString("请您务必审慎阅读、充分理解《用户协议》和《隐私政策》，您可阅读协议内容了解详细信息。如您同意，请点击‘同意’开始接受我们的服务");
        spanableContent.setSpan(new MyClickableSpan(DocType.RegisterProtocol.ordinal()), 13, 19, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spanableContent.setSpan(new MyClickableSpan(DocType.Secret.ordinal()), 20, 26, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spanableContent.setSpan(new UnderlineSpan() {
            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setColor(Color.BLUE);
                ds.setUnderlineText(false);
            }
        }, 13, 19, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        spanableContent.setSpan(new UnderlineSpan() {
            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setColor(Color.BLUE);
                ds.setUnderlineText(false);
            }
        }, 20, 26, Spanned.SPAN_INCLUSIVE_INCLUSIVE);

        tvContent.setText(spanableContent);
        tvContent.setMovementMethod(LinkMovementMethod.getInstance());

        tvAgree.setOnClickListener(view1 -> {
            onItemViewClickMixEvent.clickEvent(10002, -1, null);
        });
        tvRefuse.setOnClickListener(view1 -> {
            onItemViewClickMixEvent.clickEvent(10001, -1, null);
        });
    }

    /**
     * Needs show() with dialogType 10016 first, which finds tvPrice and tvLeftNum; the price text
     * is the formatted money, a slash, then number_config.
     */
    public void setConfigurationInformationEntity(ConfigurationInformationEntity configurationInformationEntity) {
        StringBuffer sbText = new StringBuffer();
        sbText.append(Utils.getAmountStr(configurationInformationEntity.getMoney_config())).append("/").append(configurationInformationEntity.getNumber_config());
        tvPrice.setText(sbText.toString());
        tvLeftNum.setText("剩余次数：" + configurationInformationEntity.getNumber_last());
    }

    public void showBuySearchDialog(View view) {
        LinearLayout layoutRoot = view.findViewById(R.id.layout_root);
        tvPrice = view.findViewById(R.id.tv_price);
        tvLeftNum = view.findViewById(R.id.tv_left_num);
        LinearLayout layoutPayWx = view.findViewById(R.id.layout_pay_wx);
        ImageView imgSelectWx = view.findViewById(R.id.img_select_wx);
        LinearLayout layoutPayAlipay = view.findViewById(R.id.layout_pay_alipay);
        ImageView imgSelectAlipay = view.findViewById(R.id.img_select_alipay);
        TextView tvPay = view.findViewById(R.id.tv_pay);
        ImageView imgClose = view.findViewById(R.id.img_close);

        // The two rows act as a single choice: each one selects its own icon and clears the other.
        layoutPayWx.setOnClickListener(v -> {
            payType = 1;
            imgSelectWx.setSelected(true);
            imgSelectAlipay.setSelected(false);
        });
        layoutPayAlipay.setOnClickListener(v -> {
            payType = 2;
            imgSelectWx.setSelected(false);
            imgSelectAlipay.setSelected(true);
        });

        // With no choice payType is still 0, and only a toast appears; otherwise event 10010
        // carries 1 or 2 as its data.
        tvPay.setOnClickListener(v -> {
            if (payType == 0) {
                ToastUtils.showShort("请选择支付方式");
                return;
            }
            onItemViewClickMixEvent.clickEvent(10010, -1, payType);
        });
        imgClose.setOnClickListener(v -> {
            onItemViewClickMixEvent.clickEvent(10001, -1, null);
        });
    }

    /**
     * Needs show() with dialogType 10002 first, since it writes tvConfirm and tvContent found by
     * showCallPhoneDialog.
     */
    public void setCallData(int totalFreeNum, int leftFreeNum) {
        this.totalFreeNum = totalFreeNum;
        this.leftFreeNum = leftFreeNum;

        StringBuffer sbContent = new StringBuffer();
        SpannableString spanableContent;
        // A zero or negative remaining count falls to the VIP text and button.
        if (this.leftFreeNum > 0) {

            tvConfirm.setText("立即拨打");
            sbContent.append("感谢您对平台的支持，平台免费赠送您").append(this.totalFreeNum).append("次机会，还剩").append(this.leftFreeNum).append("次机会");

            spanableContent = new SpannableString(sbContent.toString());

            // 17 is the length of the fixed text before the total count. For example, total 3 and
            // left 2 give …赠送您3次机会，还剩2次机会. The total then spans 17 to 18. The left count starts at
            // 23 + 1 = 24, that is 17, plus one digit, plus the 6 characters of 次机会，还剩, and spans
            // 24 to 25.
            int startF = 17;
            int endF = startF + String.valueOf(this.totalFreeNum).length();

            startF = 17;
            endF = startF + String.valueOf(this.totalFreeNum).length();
            // Each count is drawn red with no underline; the ranges depend on the digit counts, so
            // changing the wording means changing 17 and 23.
            spanableContent.setSpan(new UnderlineSpan() {
                @Override
                public void updateDrawState(TextPaint ds) {
                    ds.setColor(Color.RED);
                    ds.setUnderlineText(false);
                }
            }, startF, endF, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

            startF = 23 + String.valueOf(this.totalFreeNum).length();
            endF = startF + String.valueOf(this.leftFreeNum).length();
            spanableContent.setSpan(new UnderlineSpan() {
                @Override
                public void updateDrawState(TextPaint ds) {
                    ds.setColor(Color.RED);
                    ds.setUnderlineText(false);
                }
            }, startF, endF, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        } else {
            tvConfirm.setText("开通VIP");
            sbContent.append("请先开通VIP，即可拨打电话");
            spanableContent = new SpannableString(sbContent.toString());
        }
        tvContent.setText(spanableContent);
        tvContent.setMovementMethod(LinkMovementMethod.getInstance());
    }

    public void showCallPhoneDialog(View view) {
        LinearLayout layoutRoot = view.findViewById(R.id.layout_root);
        TextView tvCancel = view.findViewById(R.id.tv_cancel);
        tvConfirm = view.findViewById(R.id.tv_confirm);
        tvContent = view.findViewById(R.id.tv_content);
        LinearLayout.LayoutParams linearParams = (LinearLayout.LayoutParams) layoutRoot.getLayoutParams();
        // The card leaves 48dp of margin on each side and is centred in the content area.
        linearParams.width = Utils.getScreenWidth(context) - Utils.dip2px(context, 48) * 2;
        linearParams.gravity = Gravity.CENTER;
        layoutRoot.setLayoutParams(linearParams);
        // leftFreeNum is read when tapped, so the latest setCallData decides: 10007 while free
        // calls remain, 10008 otherwise.
        tvConfirm.setOnClickListener(view1 -> {
            if (leftFreeNum > 0) {
                onItemViewClickMixEvent.clickEvent(10007, -1, null);
            } else {
                onItemViewClickMixEvent.clickEvent(10008, -1, null);
            }
        });
        tvCancel.setOnClickListener(view1 -> {
            onItemViewClickMixEvent.clickEvent(10001, -1, null);
        });
    }

    /**
     * -1 shows the apply entry and any other status hides it; it needs show() with dialogType
     * 10001 first.
     */
    public void setStatus(int status){
        if (status==-1){
            tvApplyIn.setVisibility(View.VISIBLE);
        }else{
            tvApplyIn.setVisibility(View.GONE);
        }
    }

    public void showPublishDialog(View view) {
        LinearLayout layoutRoot = view.findViewById(R.id.layout_root);
        tvApplyIn = view.findViewById(R.id.tv_apply_in);
        TextView tvGoodsDeals = view.findViewById(R.id.tv_goods_deals);
        TextView tvTwoHands = view.findViewById(R.id.tv_two_hands);
        ImageView imgClose = view.findViewById(R.id.img_close);
        // The three menu entries send 10004, 10005 and 10006; close sends 10001, the same code
        // that cancel, refuse and close use in the other layouts.
        tvApplyIn.setOnClickListener(view1 -> {
            onItemViewClickMixEvent.clickEvent(10004, -1, null);
        });
        tvGoodsDeals.setOnClickListener(view1 -> {
            onItemViewClickMixEvent.clickEvent(10005, -1, null);
        });
        tvTwoHands.setOnClickListener(view1 -> {
            onItemViewClickMixEvent.clickEvent(10006, -1, null);
        });
        imgClose.setOnClickListener(view1 -> {
            onItemViewClickMixEvent.clickEvent(10001, -1, null);
        });
    }

    /**
     * Content is rebuilt for the current dialogType before showing; after dismiss() the dialog
     * field is null, so builder() has to run again before another show().
     */
    public void show() {

        setSheetItems();

        dialog.show();

    }

    public void dismiss() {
        // Only a showing dialog is dismissed and cleared; a second call finds dialog null and does
        // nothing.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
            dialog = null;
        }
    }

    /**
     * Every content layout calls this listener without a null check, so it has to be set before
     * the user can tap anything.
     */
    public void setOnItemViewClickMixEvent(OnItemViewClickMixEvent onItemViewClickMixEvent) {
        this.onItemViewClickMixEvent = onItemViewClickMixEvent;
    }

    public void setOnCartItemClickEvent(OnCartItemClickEvent onCartItemClickEvent) {
        this.onCartItemClickEvent = onCartItemClickEvent;
    }
}
