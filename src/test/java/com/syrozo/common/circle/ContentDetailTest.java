/*
 * Opens ContentDetailActivity for post 101 as type 0 and drives it against the stub server. One
 * test reads the document, taps buy and opens the attachment. The other test likes and collects
 * the post, refuses an empty comment, sends a written one, replies in the comment thread page and
 * deletes a comment. Each step is checked through toasts, shown text and the bodies the server
 * recorded.
 */
package com.syrozo.common.circle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.syrozo.common.R;
import com.syrozo.common.abase.activity.HryBaseContainerActivity;
import com.syrozo.common.uiv2.circle.ContentDetailActivity;
import com.syrozo.common.uiv2.store.detail.PayActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** An article / document post: reading, paying (stays unpaid), the attachment, and like, collect, comment, reply, delete. */
@RunWith(RobolectricTestRunner.class)
public class ContentDetailTest extends CircleTestSupport {

    private ContentDetailActivity open() {
        // The extras mirror those the feed sends when it opens this post, type 0 and id 101, with
        // temp set to 0.
        Intent intent = new Intent().putExtra("type", 0).putExtra("id", 101).putExtra("temp", 0);
        intent.setClassName("com.syrozo.common", ContentDetailActivity.class.getName());
        ContentDetailActivity screen = Robolectric.buildActivity(ContentDetailActivity.class, intent).setup().get();
        idle();
        return screen;
    }

    @Test
    public void readsTheDocumentPaysAndOpensTheAttachment() {
        ContentDetailActivity screen = open();
        View root = screen.getWindow().getDecorView();
        assertNotNull(find(root, "如何写一份好简历"));
        assertNotNull(find(root, "￥9.9"));
        TextView buy = screen.findViewById(R.id.btn_buy_wenku);
        assertEquals("立即购买", buy.getText().toString());

        tap(buy);
        idle();
        Intent pay = nextStarted();
        assertEquals(PayActivity.class.getName(), pay.getComponent().getClassName());
        assertEquals(PayActivity.PAGE_WENKU, pay.getIntExtra("page", -1));
        // The label still reads 立即购买 after PayActivity starts, because no payment result ever
        // comes back.
        assertEquals("立即购买", buy.getText().toString());

        tap(screen.findViewById(R.id.iv_document_img));
        idle();
        Intent file = nextStarted();
        // isBuy 0 marks the attachment as not bought.
        assertEquals(0, file.getIntExtra("isBuy", -1));
        // toUri(0) flattens the whole intent, extras included, into one string, so the file name
        // is found wherever the screen put it.
        assertTrue(file.toUri(0).contains("resume-guide.pdf"));
    }

    @Test
    public void likeCollectCommentReplyAndDeleteMyComment() {
        ContentDetailActivity screen = open();
        View root = screen.getWindow().getDecorView();
        // Scoping the lookup to rl_comment picks the like icon inside that bar, even if another
        // view shares the id.
        tap(screen.findViewById(R.id.rl_comment).findViewById(R.id.iv_prise));
        idle();
        assertEquals("点赞成功", ShadowToast.getTextOfLatestToast());
        // One like raises the count to 4, so the post's starting count must be 3.
        assertEquals("4", ((TextView) screen.findViewById(R.id.tv_praise_num)).getText().toString());
        tap(screen.findViewById(R.id.iv_collect));
        idle();
        assertEquals("收藏成功", ShadowToast.getTextOfLatestToast());
        assertEquals(101, body("api/circle/addCollectionRecord").get("totalId").getAsInt());

        // an empty comment is refused; a written one is sent
        tap(screen.findViewById(R.id.tv_comment));
        idle();
        Dialog input = ShadowDialog.getLatestDialog();
        tap(input.findViewById(R.id.tv_send));
        idle();
        assertEquals("请输入评论内容", ShadowToast.getTextOfLatestToast());
        // No request was recorded for the empty comment; the server is queried directly because
        // last() would throw.
        assertNull(stub.server.last("api/circle/addCommentRecord"));
        assertTrue(input.isShowing());
        ((EditText) input.findViewById(R.id.et_input_message)).setText("很有帮助");
        tap(input.findViewById(R.id.tv_send));
        idle();
        // A sent comment closes the input dialog.
        assertFalse(input.isShowing());
        assertEquals("很有帮助", body("api/circle/addCommentRecord").get("content").getAsString());

        // reply: the comment's thread (container page 49)
        click(root, "1回复");
        Intent thread = nextStarted();
        assertEquals(HryBaseContainerActivity.PAGE_CIRCLE_COMMENT_REPLY, thread.getIntExtra("page", -1));
        HryBaseContainerActivity page = Robolectric.buildActivity(HryBaseContainerActivity.class, thread).setup().get();
        idle();
        assertNotNull(find(page.getWindow().getDecorView(), "谢谢支持"));
        // The reply prompt opens a new input dialog, which is fetched as the latest one.
        click(page.getWindow().getDecorView(), "回复评论...");
        Dialog reply = ShadowDialog.getLatestDialog();
        ((EditText) reply.findViewById(R.id.et_input_message)).setText("同意");
        tap(reply.findViewById(R.id.tv_send));
        idle();
        // parentId is the id of the comment being replied to, 11.
        assertEquals(11, body("api/circle/addCommentRecord").get("parentId").getAsInt());

        // root is still the post's window; the thread page was built on its own and the post was
        // never closed.
        click(root, "删除");
        assertEquals(11, body("api/circle/deleteCommentRecord").get("id").getAsInt());
        assertEquals("删除成功", ShadowToast.getTextOfLatestToast());
        // Since find() skips hidden views, null means the deleted comment's row is gone or hidden.
        assertNull(find(root, "写得很好，收藏了"));
    }
}
