/*
 * Records the proto class it serializes, fixed at construction.
 */
package unnamed;

/**
 * Serializes one proto class.
 */
public final class ProtoSerializer {
    public final Class protoClass;

    public ProtoSerializer(Class protoClass) {
        this.protoClass = protoClass;
    }
}
