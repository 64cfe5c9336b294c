package standin;

import org.junit.runners.model.FrameworkMethod;
import org.junit.runners.model.InitializationError;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.internal.bytecode.InstrumentationConfiguration;

/**
 * Runs a test under Robolectric with the app pointed at one stand-in game server for the whole
 * JVM. The server's package stays outside Robolectric's sandbox, so a test sees the same server.
 */
public class AppTestRunner extends RobolectricTestRunner {
    private static GameServer server;

    public AppTestRunner(Class<?> testClass) throws InitializationError {
        super(testClass);
        server();
    }

    public static synchronized GameServer server() {
        if (server == null) {
            server = GameServer.start(0);
            server.appSettings().forEach(System::setProperty);
        }
        return server;
    }

    @Override
    protected InstrumentationConfiguration createClassLoaderConfig(FrameworkMethod method) {
        return new InstrumentationConfiguration.Builder(super.createClassLoaderConfig(method))
                .doNotAcquirePackage("standin.")
                .build();
    }
}
