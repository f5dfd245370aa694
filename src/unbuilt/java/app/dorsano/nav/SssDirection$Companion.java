/*
 * Returns the serializer that SssDirection holds lazily, cast to KSerializer.
 */
package app.dorsano.nav;

import kotlinx.serialization.KSerializer;

import navigation.SssDirection;

public final class SssDirection$Companion {
    public final KSerializer serializer() {
        return (KSerializer) SssDirection.lazySerializer().getValue();
    }
}
