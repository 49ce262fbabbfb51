/* Stand-in for media3's Player.Listener: the player's events, each named as PlayerWrapper overrides it (k state, G playing, v error). */
package unnamed;

import java.util.List;

public interface PlayerListener {
    void A(ix6 info);

    void B(ox6 info);

    void C(jl5 info);

    void D(nf5 mediaItem, int reason);

    void E(int width, int height);

    void G(boolean playing);

    void a(int value);

    void b(px6 info);

    void e(VideoSize videoSize);

    void f(at9 info);

    void g(boolean flag);

    void h(int value, boolean flag);

    void j(int value);

    void k(int state);

    void m(boolean flag);

    void o(CueGroup cues);

    void p(dt9 info);

    void q(int reason, rx6 oldPosition, rx6 newPosition);

    void r(int value);

    void s(rf5 info);

    void t(PlaybackException error);

    void u(int value);

    void v(PlaybackException error);

    void w();

    void x(boolean flag);

    void y(List list);

    void z(int value, boolean flag);
}
