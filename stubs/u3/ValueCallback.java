// Stand-in for a services callback interface with no call of its own used here.
package u3;

public interface ValueCallback
{
}
