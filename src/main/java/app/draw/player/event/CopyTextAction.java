/*
 * When the click action runs, copies the item's copy text from its holder to the clipboard and
 * shows a success toast, doing nothing further when that text is null or empty.
 */
package app.draw.player.event;

import android.text.TextUtils;

import com.bytedance.sdk.dp.DPToastType;
import com.bytedance.sdk.dp.R;

import app.sdk.core.module.common.action.ClickAction;
import app.sdk.core.module.draw.util.ClipboardUtil;
import app.sdk.core.module.draw.util.GlobalContext;
import app.sdk.core.module.draw.util.ToastUtil;

public class CopyTextAction extends ClickAction {
    public final DrawItemHolder host;

    public CopyTextAction(DrawItemHolder host) {
        super();
        this.host = host;
    }

    @Override
    public void onExecute() {
        super.onExecute();

        String text = host.info.copyText;
        // Null or empty text ends the action before the clipboard or toast is touched.
        if (TextUtils.isEmpty(text)) return;

        ClipboardUtil.copy(GlobalContext.context, text);

        ToastUtil.show(GlobalContext.context,
                GlobalContext.context.getResources().getString(R.string.ttdp_str_copy_success), DPToastType.NONE);
    }
}
