/*
 * Runs a dedicated thread that draws an animated full-screen shader into a SurfaceTexture through
 * EGL and OpenGL ES 3. run creates the display, context and window surface with initEgl, builds
 * the shader program and a full-screen quad with setupGl, then calls renderFrame about 60 times a
 * second until running is cleared. Other threads steer it only through volatile fields: colors
 * with colorsDirty, width and height with viewportDirty, paused, and requestId with
 * pendingReadback, which makes the next frame measure the brightness of the top band and report it
 * through callback. When the loop ends or anything throws, the finally block deletes GL objects
 * and then releases EGL.
 */
package unnamed;

import android.graphics.SurfaceTexture;
import android.opengl.EGL14;
import android.opengl.EGLConfig;
import android.opengl.EGLContext;
import android.opengl.EGLDisplay;
import android.opengl.EGLExt;
import android.opengl.EGLSurface;
import android.opengl.GLES20;
import android.opengl.GLES30;
import android.os.SystemClock;
import android.util.Log;
import android.view.Surface;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;

/**
 * The constructor does not start the thread; start() must be called, which runs run() on the new
 * thread where all GL state is created and used.
 */
public final class FractalGlassRender extends Thread {

    public final SurfaceTexture texture;
    public final SwitchLambda errorCallback;
    public final DispatchCallback callback;

    /**
     * Read as five RGB triples at indexes 0..14, so it must hold at least 15 floats; assign a new
     * array and then set colorsDirty so the next frame uploads it.
     */
    public volatile float[] colors;
    /**
     * Starts true so the first frame uploads the initial colors once the program exists.
     */
    public volatile boolean colorsDirty;

    /**
     * Clearing this ends the loop after the current frame, after which run releases GL and EGL
     * resources.
     */
    public volatile boolean running;
    /**
     * While set, the loop only sleeps in 120 ms steps, with no drawing or buffer swap.
     */
    public volatile boolean paused;

    public volatile int width;
    public volatile int height;
    /**
     * Write width and height before setting this, because renderFrame reads them only when the
     * flag is seen.
     */
    public volatile boolean viewportDirty;

    /**
     * Set requestId before pendingReadback so the frame that serves the request reads the matching
     * id.
     */
    public volatile int requestId;
    public volatile boolean pendingReadback;

    /**
     * Frame time is measured from this instant; see the constructor for how it is offset.
     */
    public final long startTimeNanos;

    /**
     * These handles start as the NO_* sentinels so releaseEgl can tell which ones were actually
     * created.
     */
    public EGLDisplay eglDisplay = EGL14.EGL_NO_DISPLAY;
    public EGLContext eglContext = EGL14.EGL_NO_CONTEXT;
    public EGLSurface eglSurface = EGL14.EGL_NO_SURFACE;
    public Surface surface;

    /**
     * Zero means not created; deleteGlObjects skips zero handles.
     */
    public int program;
    public int vertexBuffer;
    public int vertexArray;

    /**
     * Cached by setupGl; renderFrame uses them to send per-frame values without looking names up
     * again.
     */
    public int posLocation;
    public int noiseTimeLocation;
    public int halfResolutionLocation;
    public int c1Location;
    public int c2Location;
    public int c3Location;
    public int c4Location;
    public int c5Location;

    /**
     * All except noiseSpeed are sent once as uniforms in setupGl; noiseSpeed scales the clock in
     * every frame.
     */
    public final float warpStrength = 0.4f;
    public final float noiseScaleX = 0.35f;
    public final float noiseScaleY = 0.55f;
    public final float noiseSpeed = 0.12f;
    /**
     * Sent to the shader as its reciprocal, 1/70, about 0.0143.
     */
    public final float fluteWidth = 70.0f;
    public final float fluteStrength = 140.0f;
    public final float toneMapExposure = 0.7f;

    /**
     * Five 2D points stored x,y interleaved, rewritten in every frame and reused to avoid
     * allocating per frame.
     */
    public final float[] positions = new float[10];

    /**
     * The width and height become the first viewport, and colors is uploaded on the first frame.
     */
    public FractalGlassRender(SurfaceTexture surfaceTexture, int width, int height, float[] colors, SwitchLambda errorCallback, DispatchCallback callback) {
        super("FractalGlassRender");
        this.texture = surfaceTexture;
        this.errorCallback = errorCallback;
        this.callback = callback;
        this.colors = colors;
        this.colorsDirty = true;
        this.running = true;
        this.width = width;
        this.height = height;
        this.viewportDirty = true;
        // Subtracting TimeSource's elapsed value makes the first frame's clock start at that value
        // instead of zero; if it returns 5,000,000,000 ns, nowSeconds starts near 5 and t near 5 ×
        // 0.6 + 3.5 = 6.5.
        this.startTimeNanos = SystemClock.elapsedRealtimeNanos() - TimeSource.INSTANCE.elapsedNanos();
    }

    /**
     * Needs a current GL context; on a failed compile it deletes the shader and throws with the
     * shader type and the info log, otherwise it returns the shader handle.
     */
    public static int compileShader(int type, String src) {
        int shader = GLES20.glCreateShader(type);
        GLES20.glShaderSource(shader, src);
        GLES20.glCompileShader(shader);
        int[] status = new int[1];
        GLES20.glGetShaderiv(shader, GLES20.GL_COMPILE_STATUS, status, 0);
        if (status[0] == 0) {
            String log = GLES20.glGetShaderInfoLog(shader);
            GLES20.glDeleteShader(shader);
            throw new IllegalStateException(("Shader compile failed (" + type + "): " + log));
        }
        return shader;
    }

    /**
     * Each step depends on the one before it: display, initialize, config, context, window
     * surface, make current. Any failure throws, and run's finally block releases whatever was
     * already created.
     */
    public final void initEgl() {
        eglDisplay = EGL14.eglGetDisplay(EGL14.EGL_DEFAULT_DISPLAY);
        if (eglDisplay == EGL14.EGL_NO_DISPLAY) {
            throw new IllegalArgumentException("eglGetDisplay failed");
        }
        int[] version = new int[2];
        // The major and minor EGL versions are written into slots 0 and 1 of the same array.
        if (!EGL14.eglInitialize(eglDisplay, version, 0, version, 1)) {
            throw new IllegalArgumentException("eglInitialize failed");
        }

        // Asks for an ES 3 renderable config with 8-bit red, green and blue and no alpha, depth or
        // stencil buffers.
        int[] attribs = new int[]{
                EGL14.EGL_RENDERABLE_TYPE, EGLExt.EGL_OPENGL_ES3_BIT_KHR,
                EGL14.EGL_RED_SIZE, 8,
                EGL14.EGL_GREEN_SIZE, 8,
                EGL14.EGL_BLUE_SIZE, 8,
                EGL14.EGL_ALPHA_SIZE, 0,
                EGL14.EGL_DEPTH_SIZE, 0,
                EGL14.EGL_STENCIL_SIZE, 0,
                EGL14.EGL_NONE
        };

        // Only one config is requested; when nothing matches, eglChooseConfig can still succeed
        // while leaving configs[0] null, which the check below catches.
        EGLConfig[] configs = new EGLConfig[1];
        int[] numConfigs = new int[1];
        if (!EGL14.eglChooseConfig(eglDisplay, attribs, 0, configs, 0, configs.length, numConfigs, 0)) {
            throw new IllegalArgumentException("eglChooseConfig failed");
        }
        EGLConfig config = configs[0];
        if (config == null) {
            throw new IllegalStateException("no EGLConfig matched");
        }

        int[] contextAttribs = new int[]{
                EGL14.EGL_CONTEXT_CLIENT_VERSION, 3,
                EGL14.EGL_NONE
        };
        // The attribute list asks for an ES 3 context with no shared context; the program setup
        // relies on this because it uses vertex array objects.
        eglContext = EGL14.eglCreateContext(eglDisplay, config, EGL14.EGL_NO_CONTEXT, contextAttribs, 0);
        if (eglContext == EGL14.EGL_NO_CONTEXT) {
            throw new IllegalArgumentException("eglCreateContext failed");
        }

        // Wraps the SurfaceTexture so EGL can render into it; it is kept in a field so releaseEgl
        // can release it.
        surface = new Surface(texture);
        int[] surfaceAttribs = new int[]{EGL14.EGL_NONE};
        eglSurface = EGL14.eglCreateWindowSurface(eglDisplay, config, surface, surfaceAttribs, 0);
        if (eglSurface == EGL14.EGL_NO_SURFACE) {
            throw new IllegalArgumentException("eglCreateWindowSurface failed");
        }

        // Binds the context to this thread; every later GL call in setupGl and renderFrame depends
        // on it.
        if (!EGL14.eglMakeCurrent(eglDisplay, eglSurface, eglSurface, eglContext)) {
            throw new IllegalArgumentException("eglMakeCurrent failed");
        }
    }

    /**
     * Must run after initEgl, while the context is current.
     */
    public final void setupGl() {
        // Both shader sources come from SharedUtils.decodeString; the linked program must expose
        // the aPosition attribute and the uniform names looked up below.
        String vertexSrc = SharedUtils.decodeString("tmitKXCYGFWaLWDAqkG6R+xg+D12glULy14vk/NAsDLbBeIUVqV3bf9dQvDcUZ9WrySOBFqlZ2brRw7okzSCd/V+qDs15EFbx35x4KUX4HmsIfYreYEXRd9uK4DqWqwm/16IG0P2ewSKEUP5ni3GQ8VTmF0W4jNjqz5P85Mg0FJ7smjrrUHbmwuw4FkxrjTH");
        String fragmentSrc = SharedUtils.decodeString("tmitKXCYGFWaLWDAqkG6R/V8vSh6kg5ExC4oif1cqX3TUocaV+pdEfNQUKbPZ9tN03uOUDmuMn+qWAWjjjSfD7Q5y3Qv3kVA8FQ/n+o07H/oKOpqPsQLS5wnZdf3A/B5kF7eWg/kcij6VnPAv2nZX4AN10YD9HMurkcOio860Ft67CX79RSUiRrrmBFmwhuoduE0vucIiMURruBAOpR28hXLOp7QPrvubtefPgquSd0Lm3Ke3Sih5HjDwCZW+xiJdatB9bV3244Ou8dZLpBhtmXuOKvzDojLW+CwAHXUbNsZi1zetHjzrzL0xX4DokbfCM5ex5xg8+s/qMx1DrFqyed7pjx3mUwxz3A5luVWpG3za7t5M5QpRMN9JbTzWbxmlR7IWwPxdzu6Hl//iiydR5UAzUcTtW07pB1J4M18nA+wfvw7fpFCL5MzdZDgRPxapDzoWCPEQg/gO27JvBvrcNUYxFQC5TcujR9C4Lkw20iLCcxDSItyJaMIT/KXdM9Ydqxors0enshfzbMRZsFy7SWueOuzQceLBaHgSG/6NrRG2zuYwj2ywzaehR5F7RqIds0Zh9YY7oF/wIkmVeYU3SO7a6njROeUCYWlbXHEKa1l7jir8wGHy0rurw96kXXxHI5b3sNy8rUum8JjRuRIwwyDWd+WZaekJM7UaB/0eu3AFL01apcYSdc+NpzlRb1t8Fq3JXasBlvvdjCP6UGrOI40nRVKtzhp9x4Gtck3yRjmH8NhRq8ubeVcDeDMcZpO9SvLKXi7QhWTOH/Cp0T/aKZ9uH4QkhxhnyBpxrUG9D2DG8sIQ+RUb+F0Rf6DIsZfiE7OThCyJz6JWxuK8HuWHfcKyDkX8df6Sfa5HWuEOqRo/jSu60HV7wrgrwlp0Xn1ePc80oOzQxv4KnCyvgSLeaVM7GtR1Udpni4C1Lp27X23Soh5V7FVb/o8BLCocIlv0U76H1PDM2uIWgDCznT7CfUcvDsBhRc5zn5ShOomvS2HerhJZ4FlX8oMNICYQLlfAZ4qz4MT47tYitASHqQr2QXsTMvxdefJPo6idBrWTd2/SI0YEPE6dP4MSOmCcowOlg6AQhO6Z3nvWhWy1DSBXfh+7ncs3kVTgn46kOJVpz3lYbg5a5gJW8NnIIr6RqEk206TGx6bYT65TBD9hSCbFdxGzk4Qsycz405boIgxzUhn8Gijo1zX3VbxvwIi3GnnJaZp5aNByIsYtvlOKp1w/R+eWsOaf+egOsP6Jk/nWs1VywqGxjWio3zLg3Ma7FDdLv56/rdExZVas/9UeNwwpW3mYKv5AZTfRP6pAHHUKK1bzgGbyTHv8mHezRoMqEbMEc5LxZxo9K5imMVjSPRPlLVlwnsj0VdY1XAjhKpSrC6xLptrLsERTsk6aNC0BuhshgzcQxXkYyuvD0jnhiTZQ5YYzlsB9HM7uRlY9I4nwFHffqg7Y5EXW9p+MJDqRKkt5W64K3OBB0vHfi6V7UOqKMVMngJSqS5t6EgcsNpqmR/RXYEbQbU0cvpcFLPDfYI3Nb5o+/UUlIka9/BNKsIlomr8cL2zSsfPRfroFjaUGvNMx0HSmFv3uzqehjVJtkmVFY5Fy8Vh6qtjjstgXvsN1TzyKNjtSc/SQdSwEGrEf+gm/Dji4gGay0K2sA4i1Ce9Dc4GwsoxqPssm9MiQvUHnUnOCIXDKKfxapjFY0j8CZOlMuhqLcFeALA+cNCqUqwusS6geiHBWgvSPm6Y40ygfZ4eq1VbqS1hoTRQ8IokkVyXAIASE+x6K+MfW8qaNNldvH61Oy7eU0nCZzjZ41+DLeVuuH02whRLmm49gKoR63CACs0TE/RlNq8KVbiDatANzk7OThCyL3vkXgygk2WXRDm+efWzWN6xGr7wUCqEae0lrnjrs0HHiwqu4EAxlDDzTZ5D29U0tKgyjt5gBqQA3AvWVMuCb/eiI5XqYBq0WYswvTu7rhGK2xe/6Bh6yjytaO5u7rASj48FuqhYatg55UXXBJuHfuPzIs+CPhK9BY0d3wqFi3iu52qKz3RSrAiPu2S/dyOJRgmUZCfZowjpfas+8XAZwUcLimNg3bpZ+XeVU9NxA/F3O/ceTfDHJMNNyBXySxPhZ33vTVPgwjTEXedwuDtpkVEJmz1kmLpEoy2GYO98JIgHRsp/LpDhfrk91V7eXgCiNzP6QxDxiDeBVcxOlQtDrzJwwE4AoNoi3F4mviejo0zX3VbxvwIi3GnmJb52/rpa7YsKruAWf9dq/VSOSMaDKfe2OtGIayCkSc0Fw1jBjmH2pT2X0ngOpkDMYe44qvYIl9Za7r4If9c+vnH5KrvqFJTaXu6qAHKVKb1f3kmLwzq3s3rUkHhD/yONRc4Y3ZZitOst1aogWvQZ2rtm6GYjkEcVwj560PIU5zWlJfgjPZlHAYp2cM7jD9N9lR7IHA2oLTunHhHghH2TTY8OgFoB7z9xqgVAqJRtg13/fvAqcZ9ODMFUMJDqRPtosTvqZXOQFFvEfiCK+hD2ad0ThBsEuCxRp3Q65oUtzQ2ID9FFW6gnMMBOAKDae5YdU/I9r+YV2txW/6MDKsAgvnHhKr/6DomFCvuQCWLRNY9UygGUgziku3zXiDVOpAiZBZ9Ygt1hs+NvjpIlVPAcjzCsJLuwXpeSDtSwEGrEJqJlqmrko1KHhB+6oE881H7xKrha2oRS+LQompA/SrF5xB2LVPmSde6kcc7VUh+nVtHgaqE0bdFdG4owZdDjV+k992u7JH6REl/PakrAuhT5cpoehxUDpT9+un0ghZEknCvJW4wOZKgjf+IJE+DIcZoUpSzneCLdFw+VMTBSSvCpYqsruGYmzQcChD10xbsQuXKTXskbE/RldqoXSPWGTokNxU6XBFPlbj2jCkWu2iTWSj34MPejR9mLE76zH2fUIKFg/Xi//EGC01qmrA99nCH0H4hGy4pxuPU605E+U6QNn0zYHZnAbef4ZaTAYBq0VtJ1u3Drol/T2xOqsFE5xGitduN1/r8BxIMLp+4OUNQ5vVWITdjRMfq6Ko7VdCmrRt8BnRiW02brlAycwWc5u1bP8TCwIiPcV07yfzyW2EG6Iul7rCJ8j1whii5gwOxRum+VTYsaT7QzTuweTfDHZZkdwEq7BFyzI3iqBEC183qPO7kr/H4U2FMPkmUakOpEqWupIfl/c8dfS9duZtK7F+01hh3JVwb1Qi30Bhmr4GSJDcUI1EQS9SctslwAvdoywR0/vi6juHvXmxq+thxlxT3tY/Zu665BgdMYrupAfMxr/R+eDoORat27Op7QNkbrCJkFyBSexySj0yqTwDV8+AyJMI186aZf0I8S/roQYoJxrWjuKKXmCJzhSu6gADyYdvwB3k7XlmXyvwPejTBHsW/BEJpd+Idz4qUtmsggUPRYyfRwoHNliUESgRRw0KoEvyjmPPgtf5QTTs5NL4/oUKp9iB6FGlOhMn/ZUR+iznfJRoVYnQgB6SFn/1oFpOI42Ru5K/x+J+geQPB+MJDqEuxu927tfXOcBw2GO3TFvjf2coca2xtJsSd16k4Bq+BOiQ3FTpcEU89oIrkLAPebJskTNdE6suQYmdpWvqIVftE7o2DqeOP9S9eFH6XwTi+debxb2kiYwj27/mielDlOpEGDD5xV2pphJQuejpQoX55Z3XX+J7TjQ9iOFLq9RDiNea0mr3botk3Uywui50U4hnj0Fp9E15o9t6g13sVjD+RdxQDOSsqEIfSlJYfTZVq7TMnla7x1I6UfXppqJ5+ABOltpSH3a32ODljPIzSJ91H5LtZfhBpRond66FtQoNhhigLIXo0fVqVnZOQOFKjfNLotgH7pdSeRVQmVP3TTqxf9LbEhuH02whVF4G4ggPoC/H7HXttYAv1yP/pDEOa/MokHxRv2RBryYhipD0zlwV6ZHTW+Pr7gQ9fMW+ygPmXNOqgls3i99gLVg1ngrwlp0XGuVt8Ensdx/Ltv8J85WeE9hEjLVpOabc2rKo7AYBq0Wd11/ii74xGX21r+sBBqxCmtZb125LpSwsMZreFMP5A5t1XOBoLQMbr7L7DfeRmhfcQIixbS2ii8wWrOgCAMsVqPtWm9LSPMV07MPnvQ/EGqf615uTljrwhC2WtumLoe+SjiX5oLcKUlfvRZBLiGDslNhQ7YSxPhZyuqDkDgmjTZXfV+qDtjkRcMmyxg/qUN+mjrN7ghc9RwCpg+U9SoEfd6gRaIEUOhOWnzRTqaymSJDcpBmHkc9WY/owFOoJs63lFw7Wi68RTX11PqtQJryDrtbOB4v/sEx9hF+7IDf495vlrQG4+ON7j3fp6EOE+kCoJWgQuC3WG05CraiCUwtFnddfEnu6Be2osTsvVCaoZo5iC9OP+7RMrLC72gSTeZfPkcn1zekD+3njud2DAYq13MEYdXxdNo9Os+hsVuWuAZ0OByu3so0UUb23o0g4AE6W2lIfdrO48IC8dvNNK6V7YzxkqaDkClOGm6UQa12GyMDMEH1mET4Wcr6UEOs840nxG6P/w7IIAXRtpuPon/Ubo+83qgMmKTEl3aeDGb+lS2MtUdx0hLoTlo83QQsMpkykKLHcwLFe1oKr5OU7HaaZkNO6xx7rZDx4kKqOZGO5d69DC7Y+u8TsfYQ+DoUDSHcNcVnkjbwD656G6eljxF5R3NRpxY1pNx6b8/ndV5DKVLzGHsPa70BoTAWv6/H2qHZv5t4yml4gity0ruoEM1mmrpVZhE1IJlt6ho3o0wR/QHlVzfCpvEMrH7etiRNEnhDYa1Med7cJgZE5cvfsGjLultpS67JH2SEwvMYi+B7hS6bpUDyEsN524trQ5G55o92lmSH85eB/pnK6UBQKPVZ9FN+2ahEWORF1uZMX7DvkTvYaov7CsgkgdWyn4ul+tDqijDTpELW6gubuhMCKvKZIYCxR3RRVuxKXPjZACg2nTaUnvtPPvlHZjaTr6zRCqZaf0rtm/8plnVnhy/+Fkqh27vDYVI24x+9/h1zdh9GqpcxC+OWMuTIqjledrAJlb7GIl1rTy7/hGay1Tqpwl+1jy4dvYuu+cTl9hR7qAPddRq9BvWBYvNJL7Ret6QMAmrR94Rzl7HnGDz6ynbgD1a5BeMoyfxbTTAQwmDLmDCvhX5eb4u92QzgghYgj9u1LM++X2VHosUTaIjO/xSH7HeJJpYhRPYWx34fz6+Gln3iC3ARe1qvityihdb1XEww6MKoTzrerEBWYEHS8o4ZcPoVP0s1UOITBbnN3b6C2D/mR+ZcN5kmAtToXEuqVwA5Mh0hB1i6z77rlGC61Xti0FXn0PtJa54vfYC1YtOveBdOsMsqxWTSI7zPqTAKOPLWgqkSc1TyxvZkyXzqzeOlzVMtFTdII5n6JgC6sBw/rAQapJs7nfufL7zHIecH7igDXqBSfIGpRzm2Bud+3rekGYPpxuNF98YltN34qh4xsMxWv4Z2aQwsHsu0QQKmjRwlLsKsGGlfelrOcEDGoR2YMu6V+h9nx6MSg2ofiCQHlDwinKMDpcOilkT/Gd9701S6Nkm2Vf1Oro1O5EaW4lsMJrqALsjvGK4eGGBDUuOfC7Y+l+5fsdeghsHozki80U6sMpkiVuADYoLAbInduoYRePIfNoONbRov7Bfj5sXvqNDKo5pqTagIeezEtSLAK6kUzTMefYV3VvbiXGzqDTH2WsgpEnNBdgdiIFhtb8qk8A2X/dL1TbqKLHjVYPVAv69EDnQKadlqiylqg2HmF7uqgA+wDflVdUI2Ncxvfs+yp5pQ/8jjUXOGN2WYrXrONuAPVqiXN6nNqtuI9tXX48wKNCnBLp4pST4LybPHgeKfXXAsBS9aJtGyFADsmI7sB4U5YR9wFavJNhLE+FoJKp+AaPRNJ8SoCyodCWRQxOffnbZvAGpaKki8XsgxAcOkj5vzr8a7W7VF8ZPDLF2e6wbU6TKpim5xQHWTlP3Yii+AVKgnyzJFTyUaPujUdiUGve+A37BKKkl4T7r9Q6S2Qr9owF21Sv9UMYYiIM+ubt7zJM4Q/AMjlHbCo7AYbDifsbANl/3Td0Ukl3o7TuX21r+5lUp0Cn/Pe4lq6VExN9CvLEOItg570fQUJfDY6T1ItKQYl7qUYRe5BiL0yHxrinagHID9ASd43urbyuDRhXDMnCCuAqwYaV862VqzUdZniA5yaE++X2VHp4eQOV3froeTfDYfMlHhVyASxnhMW7pGkj4lCTVXedrpitvkQFVynIwgvpKuSTPbrgrc4EHS8puIID6X7lvjF6CGxHoN3H6CFXz3myYA9VCmBpBrzdn6l8Ursp4mQU7rmHgiVHXmxrotRM+hD7tJbN4rusRz4ZPp+BKOsI8vgGWWdWXffepNI7ccBuqX8EFn1bYmnrNqyqOwCZW+xiJdbs9u/4Rxc5UprAaapY8oz3uMqvgEYnbSuWgUm/aYL1f3lqOzWi38XrPhT5a/yONRc4YzZ9u5r9qmZUgR/RcxeU25T422FcRmi5+yLEuw22lLvg9doJUC8lhLI/oFOR9w1uLSAvheSuqC1zwmirZXJUC2Fsd8XI+oyRA4Jo02V31fqg7Y5EXW9p1MMWJVakn5Tm2c3OKBx6pfCCK+gO3ZNVViE4gojdx+gke6spviVimWpgBU/YpPOpFAPW5YZkXNel94Il715savrMfZss77TiuaeWjQcqLT/awSDfXNrFazEjRgySD9HTbvTFawRGdSt0NmdZo/IEqjsBgWfsVkif+NbugXdaWCvbzXyaLe6Fl/ja7/wGWxVrnuypQ1Dm9VZha2oRS+Lc1jJAtSrJMzlHGW8SfbvXnat+OMFPvM8Cf");

        int vs = compileShader(GLES20.GL_VERTEX_SHADER, vertexSrc);
        int fs = compileShader(GLES20.GL_FRAGMENT_SHADER, fragmentSrc);

        int prog = GLES20.glCreateProgram();
        GLES20.glAttachShader(prog, vs);
        GLES20.glAttachShader(prog, fs);
        GLES20.glLinkProgram(prog);

        int[] linkStatus = new int[1];
        GLES20.glGetProgramiv(prog, GLES20.GL_LINK_STATUS, linkStatus, 0);
        if (linkStatus[0] == 0) {
            String log = GLES20.glGetProgramInfoLog(prog);
            GLES20.glDeleteProgram(prog);
            throw new IllegalStateException(("Program link failed: " + log));
        }

        // The shaders are only flagged for deletion while they remain attached, so the linked
        // program keeps working.
        GLES20.glDeleteShader(vs);
        GLES20.glDeleteShader(fs);
        program = prog;

        // Four vertices of two floats each make 8 floats, or 32 bytes: the clip-space corners in
        // triangle-strip order, which together cover the whole viewport.
        FloatBuffer vb = ByteBuffer.allocateDirect(4 * 8).order(ByteOrder.nativeOrder()).asFloatBuffer();
        vb.put(new float[]{
                -1.0f, -1.0f,
                 1.0f, -1.0f,
                -1.0f,  1.0f,
                 1.0f,  1.0f
        });
        // Rewinds the buffer so glBufferData reads from the first float.
        vb.position(0);

        int[] buffers = new int[1];
        GLES20.glGenBuffers(1, buffers, 0);
        vertexBuffer = buffers[0];
        GLES20.glBindBuffer(GLES20.GL_ARRAY_BUFFER, vertexBuffer);
        // The size is given in bytes: 8 floats × 4 = 32.
        GLES20.glBufferData(GLES20.GL_ARRAY_BUFFER, vb.capacity() * 4, vb, GLES20.GL_STATIC_DRAW);

        int[] vaos = new int[1];
        GLES30.glGenVertexArrays(1, vaos, 0);
        vertexArray = vaos[0];
        // The VAO stays bound for the life of the thread and records the attribute setup, so
        // renderFrame can draw without binding anything.
        GLES30.glBindVertexArray(vertexArray);

        // The buffer is bound while the VAO is bound so the attribute pointer below records this
        // buffer at offset 0.
        GLES20.glBindBuffer(GLES20.GL_ARRAY_BUFFER, vertexBuffer);
        int aPos = GLES20.glGetAttribLocation(program, "aPosition");
        GLES20.glEnableVertexAttribArray(aPos);
        GLES20.glVertexAttribPointer(aPos, 2, GLES20.GL_FLOAT, false, 0, 0);

        // The program stays in use from here on, so every glUniform call in this method and in
        // renderFrame targets it.
        GLES20.glUseProgram(program);
        // The location of element 0 lets one glUniform2fv call with count 5 fill the whole array.
        posLocation = GLES20.glGetUniformLocation(program, "uPos[0]");
        noiseTimeLocation = GLES20.glGetUniformLocation(program, "uNoiseTime");
        halfResolutionLocation = GLES20.glGetUniformLocation(program, "uHalfResolution");
        c1Location = GLES20.glGetUniformLocation(program, "uC1");
        c2Location = GLES20.glGetUniformLocation(program, "uC2");
        c3Location = GLES20.glGetUniformLocation(program, "uC3");
        c4Location = GLES20.glGetUniformLocation(program, "uC4");
        c5Location = GLES20.glGetUniformLocation(program, "uC5");

        // These values are constant, so they are set once here rather than in every frame.
        GLES20.glUniform1f(GLES20.glGetUniformLocation(program, "uInvFluteWidth"), 1.0f / fluteWidth);
        GLES20.glUniform1f(GLES20.glGetUniformLocation(program, "uFluteStrength"), fluteStrength);
        GLES20.glUniform1f(GLES20.glGetUniformLocation(program, "uWarpStrength"), warpStrength);
        GLES20.glUniform2f(GLES20.glGetUniformLocation(program, "uNoiseScale"), noiseScaleX, noiseScaleY);
        GLES20.glUniform1f(GLES20.glGetUniformLocation(program, "uToneMapExposure"), toneMapExposure);

        // Each frame overwrites every pixel, so depth testing, blending, culling and dithering are
        // all turned off.
        GLES20.glDisable(GLES20.GL_DEPTH_TEST);
        GLES20.glDisable(GLES20.GL_BLEND);
        GLES20.glDisable(GLES20.GL_CULL_FACE);
        GLES20.glDisable(GLES20.GL_DITHER);
        GLES20.glClearColor(0.0f, 0.0f, 0.0f, 1.0f);
    }

    /**
     * Works on partly initialized state: each EGL handle is destroyed only if it is not its
     * sentinel, the Surface only if it exists, and every field is then reset.
     */
    public final void releaseEgl() {
        if (eglDisplay != EGL14.EGL_NO_DISPLAY) {
            // The context is unbound first so the surface and context can be destroyed.
            EGL14.eglMakeCurrent(eglDisplay, EGL14.EGL_NO_SURFACE, EGL14.EGL_NO_SURFACE, EGL14.EGL_NO_CONTEXT);
            if (eglSurface != EGL14.EGL_NO_SURFACE) {
                EGL14.eglDestroySurface(eglDisplay, eglSurface);
            }
            if (eglContext != EGL14.EGL_NO_CONTEXT) {
                EGL14.eglDestroyContext(eglDisplay, eglContext);
            }
            EGL14.eglTerminate(eglDisplay);
        }
        if (surface != null) {
            surface.release();
        }
        surface = null;
        eglDisplay = EGL14.EGL_NO_DISPLAY;
        eglContext = EGL14.EGL_NO_CONTEXT;
        eglSurface = EGL14.EGL_NO_SURFACE;
    }

    /**
     * Must run while the context is still current, which is why run calls it before releaseEgl; if
     * setup failed early, the handles are still zero and no GL call is made.
     */
    public final void deleteGlObjects() {
        if (program != 0) {
            GLES20.glDeleteProgram(program);
        }
        if (vertexBuffer != 0) {
            GLES20.glDeleteBuffers(1, new int[]{vertexBuffer}, 0);
        }
        if (vertexArray != 0) {
            GLES30.glDeleteVertexArrays(1, new int[]{vertexArray}, 0);
        }
        program = 0;
        vertexBuffer = 0;
        vertexArray = 0;
    }

    @Override
    public final void run() {
        try {
            initEgl();
            setupGl();

            // nextFrame marks when the current frame period began; 16,666,667 ns is one sixtieth
            // of a second.
            long nextFrame = System.nanoTime();
            long frameInterval = 16_666_667L;

            while (running) {
                if (paused) {
                    try {
                        Thread.sleep(120);
                    } catch (InterruptedException ignored) {
                    }
                    // Resets the frame timer so the first frame after a pause is not measured
                    // against a stale time.
                    nextFrame = System.nanoTime();
                    continue;
                }

                renderFrame();

                // Whatever remains of the budget is slept away; a 6 ms render leaves 10,666,667
                // ns, which becomes sleep(10, 666667). A frame longer than the budget gives no
                // sleep.
                long sleep = frameInterval - (System.nanoTime() - nextFrame);
                if (sleep > 0) {
                    try {
                        Thread.sleep(sleep / 1_000_000L, (int) (sleep % 1_000_000L));
                    } catch (InterruptedException ignored) {
                    }
                }
                // Taken after the sleep, so each period is measured from wake-up and any oversleep
                // is not made up in later frames.
                nextFrame = System.nanoTime();
            }
        } catch (Throwable t) {
            Log.e("FractalGlass", "render thread died", t);
            errorCallback.invoke(t);
        } finally {
            // GL objects go first while the context is still current, then the EGL objects are
            // released.
            deleteGlObjects();
            releaseEgl();
        }
    }

    /**
     * Per frame: apply a pending viewport change, animate and upload the uniforms, draw, serve a
     * pending readback, then swap buffers.
     */
    public final void renderFrame() {
        if (viewportDirty) {
            GLES20.glViewport(0, 0, width, height);
            // The shader receives half the surface size; for example, 1080×1920 gives (540, 960).
            GLES20.glUniform2f(halfResolutionLocation, width * 0.5f, height * 0.5f);
            viewportDirty = false;
        }

        GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT);

        // Seconds since startTimeNanos; t runs at 0.6 times that speed and starts 3.5 ahead, so
        // the motion begins part-way through its cycle.
        float nowSeconds = (SystemClock.elapsedRealtimeNanos() - startTimeNanos) / 1_000_000_000.0f;
        float t = nowSeconds * 0.6f + 3.5f;

        // Each coordinate is a centre plus an amplitude times a sine or cosine of its own phase
        // and rate, so it stays within centre ± amplitude; positions[0] stays between -0.52 and
        // -0.12.
        positions[0] = - 0.32f + 0.20f * (float) Math.sin(1.8f + t * 0.5f);
        positions[1] = - 0.12f + 0.16f * (float) Math.cos(t * 0.8f + 0.3f);
        positions[2] = 0.10f + 0.14f * (float) Math.sin(2.5f + t * 0.6f);
        positions[3] = 0.24f + 0.18f * (float) Math.cos(1.7f + t * 0.3f);
        positions[4] = - 0.15f + 0.22f * (float) Math.sin(0.7f + t * 0.9f);
        positions[5] = - 0.08f + 0.11f * (float) Math.cos(2.9f + t * 0.5f);
        positions[6] = 0.28f + 0.17f * (float) Math.sin(3.1f + t * 0.4f);
        positions[7] = 0.18f + 0.20f * (float) Math.cos(0.9f + t * 0.6f);
        positions[8] = - 0.05f + 0.13f * (float) Math.sin(4.2f + t * 0.7f);
        positions[9] = - 0.20f + 0.15f * (float) Math.cos(1.5f + t * 0.9f);

        // Sends all five vec2 points starting at index 0 of positions.
        GLES20.glUniform2fv(posLocation, 5, positions, 0);

        float noiseTime = nowSeconds * noiseSpeed;
        // The noise offset drifts at different rates on x and y; at nowSeconds 10, noiseTime is
        // 1.2, which sends (0.6, 0.36).
        GLES20.glUniform2f(noiseTimeLocation, noiseTime * 0.5f, noiseTime * 0.3f);

        if (colorsDirty) {
            // The array reference is read once, so all 15 values come from the same array even if
            // another thread assigns a new one during the upload.
            float[] c = colors;
            GLES20.glUniform3f(c1Location, c[0], c[1], c[2]);
            GLES20.glUniform3f(c2Location, c[3], c[4], c[5]);
            GLES20.glUniform3f(c3Location, c[6], c[7], c[8]);
            GLES20.glUniform3f(c4Location, c[9], c[10], c[11]);
            GLES20.glUniform3f(c5Location, c[12], c[13], c[14]);
            colorsDirty = false;
        }

        // Four strip vertices form two triangles that cover the viewport.
        GLES20.glDrawArrays(GLES20.GL_TRIANGLE_STRIP, 0, 4);

        if (pendingReadback) {
            // The flag is cleared first so each request is served once; the callback and id are
            // captured for this readback.
            pendingReadback = false;
            DispatchCallback cb = this.callback;
            int id = this.requestId;

            // Average luminance of the top 30% of the frame, sampling every 7th pixel
            int regionHeight = MathUtils2.clamp((int) (height * 0.3f), 1, height);
            // GL puts row 0 at the bottom, so the top band starts at height - regionHeight; for
            // example, 1920 - 576 = 1344.
            int startY = height - regionHeight;
            if (startY < 0) startY = 0;

            // Four RGBA bytes per pixel; 1080 × 576 × 4 = 2,488,320 bytes.
            ByteBuffer buffer = ByteBuffer.allocateDirect(width * regionHeight * 4).order(ByteOrder.nativeOrder());
            GLES20.glReadPixels(0, startY, width, regionHeight, GLES20.GL_RGBA, GLES20.GL_UNSIGNED_BYTE, buffer);

            int pixelStride = 7;
            int totalPixels = width * regionHeight;
            int count = 0;
            float sum = 0.0f;

            // Steps through the rows flattened into one pixel index, taking every 7th pixel and
            // ignoring alpha; 1080 × 576 = 622,080 pixels gives 88,869 samples.
            for (int i = 0; i < totalPixels; i += pixelStride) {
                int offset = i * 4;
                int r = buffer.get(offset) & 0xFF;
                int g = buffer.get(offset + 1) & 0xFF;
                int b = buffer.get(offset + 2) & 0xFF;
                // Rec. 601 luma weights, giving a value from 0 to 255.
                float lum = 0.299f * r + 0.587f * g + 0.114f * b;
                sum += lum;
                count++;
            }

            // Averaging and then dividing by 255 maps the result to 0..1; the callback runs on
            // this render thread before the swap.
            float avgBrightness = sum / count / 255.0f;
            cb.invoke(id, avgBrightness);
        }

        // Presents the drawn frame to the SurfaceTexture's consumer.
        EGL14.eglSwapBuffers(eglDisplay, eglSurface);
    }
}
