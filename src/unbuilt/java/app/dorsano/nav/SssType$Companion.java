/*
 * Returns the serializer SssType holds lazily, cast to KSerializer.
 */
package app.dorsano.nav;

import kotlinx.serialization.KSerializer;

import navigation.SssType;

public final class SssType$Companion {
    public final KSerializer serializer() {
        return (KSerializer) SssType.lazySerializer().getValue();
    }
}
