// Stand-in for the tasks library's success listener.
package m3;

public interface TaskCallback
{
	void e(Object result);
}
