package androidapp.sunovo.com.huanwei;

import androidapp.sunovo.com.huanwei.app.MewooApplication;
import stubserver.StubServer;

/** The program's Application with the server setting pointed at the replacement server (started once, in-process). */
public class TestApplication extends MewooApplication {
    public static StubServer server;

    @Override
    public void onCreate() {
        try {
            // The server is static, so it is started once per JVM even though each test creates a
            // new application. Port 0 lets it take free ports, which are then read from httpPort
            // and tcpPort.
            if (server == null) server = StubServer.start(0);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
        // Written with commit() before super.onCreate(), so the application already sees the stub
        // server's host and ports while it sets itself up.
        getSharedPreferences("settings", MODE_PRIVATE).edit().putString("server_host", "127.0.0.1")
                .putInt("server_port", server.httpPort).putInt("server_tcp_port", server.tcpPort).commit();
        super.onCreate();
    }
}
