// Stand-in for the Play Billing service connection. It speaks no billing protocol, so a bound service is
// released and setup reports billing unavailable.
package o2;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import com.android.billingclient.api.b_2;

public final class m_2 implements ServiceConnection {
    private final o2.b_2 client;
    private final c_2 listener;

    public m_2(o2.b_2 client, c_2 listener) {
        this.client = client;
        this.listener = listener;
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder service) {
        client.g = 0;
        client.k.unbindService(this);
        listener.a(b_2.c);
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
        client.g = 0;
    }
}
