// Stand-in for a Google Mobile Ads mediation listener interface (kept under its decompiled name): no ad
// network here; the callbacks MediationAdListener forwards.
package unnamed;

public interface abm {
    void a();

    void b();

    void c();

    void d();

    void e();

    void f();

    void a(abl ad);

    void a(int errorCode);
}
