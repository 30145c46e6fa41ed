/*
 * ButterKnife binding for PersonIntroduceActivity: it finds et_introduce in the given root and
 * assigns it to etIntroduce, and unbind clears that field before the base binding clears its own
 * views.
 */
package com.syrozo.common.uiv2.user.userinfo;

import android.view.View;
import android.widget.EditText;

import butterknife.internal.Utils;

import com.syrozo.common.R;
import com.syrozo.common.abase.activity.HryBaseActivity_ViewBinding;

public class PersonIntroduceActivity_ViewBinding extends HryBaseActivity_ViewBinding {

    private PersonIntroduceActivity target;

    public PersonIntroduceActivity_ViewBinding(PersonIntroduceActivity target) {
        // Uses the window's decor view as the root to search, so the layout must already be set.
        this(target, target.getWindow().getDecorView());
    }

    public PersonIntroduceActivity_ViewBinding(PersonIntroduceActivity target, View source) {
        super(target, source);

        this.target = target;

        // Throws if et_introduce is missing or not an EditText; the quoted text names the field in
        // that error.
        target.etIntroduce = Utils.findRequiredViewAsType(source, R.id.et_introduce, "field 'etIntroduce'", EditText.class);
    }

    @Override
    public void unbind() {
        PersonIntroduceActivity target = this.target;
        // target is nulled right after, so a second unbind fails here instead of clearing twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.etIntroduce = null;

        super.unbind();
    }

}
