/*
 * Returns the serializer TpType holds lazily, cast to KSerializer.
 */
package app.dorsano.nav;

import kotlinx.serialization.KSerializer;

import navigation.TpType;

public final class TpType$Companion {
    public final KSerializer serializer() {
        return (KSerializer) TpType.lazySerializer().getValue();
    }
}
