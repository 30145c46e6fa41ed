// Stand-in for the Aliyun VOD player view module's resource ids: the speed radio buttons, taken from the app's R.
package com.aliyun.vodplayer;

public final class R {
    public static final class id {
        public static final int rb_speed_normal = com.syrozo.common.R.id.rb_speed_normal;
        public static final int rb_speed_onequartern = com.syrozo.common.R.id.rb_speed_onequartern;
        public static final int rb_speed_onehalf = com.syrozo.common.R.id.rb_speed_onehalf;
        public static final int rb_speed_twice = com.syrozo.common.R.id.rb_speed_twice;
    }
}
