/*
 * Packages seven captured values so they can be passed as a two-argument function. Each invoke
 * call casts its first argument to Composer and unboxes its second as an Integer, then forwards
 * all nine values to a WearAppKt function and returns its result. A null or non-Integer second
 * argument throws on the cast.
 */
package app.dorsano.wear;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class WearAppKtExternalSyntheticLambda2 implements Function2 {
    public final String text;
    public final long number;
    public final boolean flag;
    public final float first;
    public final float second;
    public final Function0 action;
    public final int changed;

    public WearAppKtExternalSyntheticLambda2(String text, long number, boolean flag, float first, float second,
            Function0 action, int changed) {
        this.text = text;
        this.number = number;
        this.flag = flag;
        this.first = first;
        this.second = second;
        this.action = action;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composer, Object flags) {
        return WearAppKt.$r8$lambda$PbNalJAlU0V_09b337X4wKQd990(this.text, this.number, this.flag, this.first, this.second, this.action, this.changed, (Composer) composer, ((Integer) flags).intValue());
    }
}
