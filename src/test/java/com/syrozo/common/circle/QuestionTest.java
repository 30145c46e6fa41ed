package com.syrozo.common.circle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.syrozo.common.R;
import com.syrozo.common.server.StubServer;
import com.syrozo.common.uiv2.circle.question.AnswerActivity;
import com.syrozo.common.uiv2.circle.question.QAnswerDetailActivity;
import com.syrozo.common.uiv2.circle.question.QuestionActivity;
import com.syrozo.common.uiv2.circle.question.QuestionDetailActivity;
import com.syrozo.common.uiv2.circle.question.QuestionListMoreActivity;
import com.syrozo.common.uiv2.circle.question.QuestionMineActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;

/** Q&A: read a question and its answers, answer with an image, the answer thread, more questions, ask, my Q&A. */
@RunWith(RobolectricTestRunner.class)
public class QuestionTest extends CircleTestSupport {

    private static <T extends Activity> T start(Class<T> screen, Intent intent) {
        T activity = Robolectric.buildActivity(screen, intent).setup().get();
        idle();
        return activity;
    }

    @Test
    public void readAQuestionItsAnswersAndAnAnswerThread() {
        QuestionDetailActivity detail = start(QuestionDetailActivity.class,
                new Intent().putExtra("type", 7).putExtra("id", 103));
        View root = detail.getWindow().getDecorView();
        assertNotNull(find(root, "转行做产品经理需要准备什么？"));
        click(root, "先学习需求分析和原型设计。");
        Intent thread = nextStarted();
        assertEquals(QAnswerDetailActivity.class.getName(), thread.getComponent().getClassName());
        QAnswerDetailActivity answer = start(QAnswerDetailActivity.class, thread);
        assertNotNull(find(answer.getWindow().getDecorView(), "写得很好，收藏了"));
    }

    @Test
    public void answerWithAnImageAndAnEmptyAnswerIsRefused() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        QuestionDetailActivity detail = start(QuestionDetailActivity.class,
                new Intent().putExtra("type", 7).putExtra("id", 103));
        detail.findViewById(R.id.iv_answer).performClick();
        idle();
        Intent write = nextStarted();
        AnswerActivity screen = start(AnswerActivity.class, write);

        screen.findViewById(R.id.btn_submit).performClick();
        idle();
        assertEquals("请输入内容", ShadowToast.getTextOfLatestToast());
        assertNull(stub.server.last("api/wenda/huifu"));

        RecyclerView images = screen.findViewById(R.id.recyclerview);
        images.getChildAt(images.getChildCount() - 1).performClick();
        idle();
        Intent picker = shadowOf(screen).getNextStartedActivityForResult().intent;
        File png = new File(RuntimeEnvironment.getApplication().getCacheDir(), "answer.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            out.write(new byte[]{(byte) 0x89, 'P', 'N', 'G'});
        }
        shadowOf(screen).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(png)));
        ((EditText) screen.findViewById(R.id.et_content)).setText("先做一个作品集");
        screen.findViewById(R.id.btn_submit).performClick();
        idle();
        String sent = StubServer.body(last("api/wenda/huifu"));
        assertTrue(sent.contains("103") && sent.contains("先做一个作品集") && sent.contains("filename=\"answer.png\""));
        assertEquals("发布成功！", ShadowToast.getTextOfLatestToast());
        assertTrue(screen.isFinishing());
    }

    @Test
    public void moreQuestionsThenAskAndSeeMyQuestions() {
        QuestionDetailActivity detail = start(QuestionDetailActivity.class,
                new Intent().putExtra("type", 7).putExtra("id", 103));
        click(detail.getWindow().getDecorView(), "更多");
        QuestionListMoreActivity more = start(QuestionListMoreActivity.class, nextStarted());
        View root = more.getWindow().getDecorView();

        click(root, "我要提问");
        QuestionActivity ask = start(QuestionActivity.class, nextStarted());
        ask.findViewById(R.id.btn_submit).performClick();
        idle();
        assertEquals("请输入问题标题", ShadowToast.getTextOfLatestToast());
        ((EditText) ask.findViewById(R.id.et_title)).setText("如何准备群面？");
        ask.findViewById(R.id.btn_submit).performClick();
        idle();
        assertTrue(StubServer.body(last("api/wenda/insert")).contains("如何准备群面？"));

        click(root, "我的提问");
        Intent mine = nextStarted();
        assertEquals(1, mine.getIntExtra("code", -1));
        QuestionMineActivity list = start(QuestionMineActivity.class, mine);
        assertNotNull(find(list.getWindow().getDecorView(), "转行做产品经理需要准备什么？"));
    }
}
