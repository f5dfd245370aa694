/*
 * Returns the serializer that GoalType holds lazily, cast to KSerializer.
 */
package app.dorsano.nav;

import kotlinx.serialization.KSerializer;

import navigation.GoalType;

public final class GoalType$Companion {
    public final KSerializer serializer() {
        return (KSerializer) GoalType.lazySerializer().getValue();
    }
}
