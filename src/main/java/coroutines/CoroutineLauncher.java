package coroutines;

/** n1.CoroutineLauncher under the name other older screens use. */
public final class CoroutineLauncher extends n1.CoroutineLauncher {
}
