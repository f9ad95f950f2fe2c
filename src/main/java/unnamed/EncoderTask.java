/*
 * Runs one step on a single EncoderImpl, chosen by opcode. Codes 0 to 4 each call their own static
 * helper, and any other value, including negatives, calls EncoderImpl.h.
 */
package unnamed;

import androidx.camera.video.internal.encoder.EncoderImpl;

public final class EncoderTask implements Runnable {
    public final int opcode;
    public final EncoderImpl encoder;

    /**
     * The constructor takes the encoder first and the opcode second, the reverse of the field
     * order.
     */
    public EncoderTask(EncoderImpl encoderImpl, int opcode) {
        this.opcode = opcode;
        this.encoder = encoderImpl;
    }

    @Override
    public final void run() {
        switch (this.opcode) {
            case 0:
                EncoderImpl.b(this.encoder);
                return;
            case 1:
                EncoderImpl.a(this.encoder);
                return;
            case 2:
                EncoderImpl.p(this.encoder);
                return;
            case 3:
                EncoderImpl.c(this.encoder);
                return;
            case 4:
                EncoderImpl.i(this.encoder);
                return;
            default:
                EncoderImpl.h(this.encoder);
                return;
        }
    }
}
