package unnamed;

import androidx.camera.video.internal.encoder.EncoderImpl;

public final class EncoderTask implements Runnable {
    public final int opcode;
    public final EncoderImpl encoder;

    public EncoderTask(EncoderImpl encoderImpl, int opcode) {
        this.opcode = opcode;
        this.encoder = encoderImpl;
    }

    @Override
    public final void run() {
        int opcode = this.opcode;
        EncoderImpl encoderImpl = this.encoder;
        switch (opcode) {
            case 0:
                EncoderImpl.b(encoderImpl);
                return;
            case 1:
                EncoderImpl.a(encoderImpl);
                return;
            case 2:
                EncoderImpl.p(encoderImpl);
                return;
            case 3:
                EncoderImpl.c(encoderImpl);
                return;
            case 4:
                EncoderImpl.i(encoderImpl);
                return;
            default:
                EncoderImpl.h(encoderImpl);
                return;
        }
    }
}
