// Stand-in for the consent SDK's form-dismissed listener: null when there was no error.
package loading;

public interface LoadResultListener
{
	void onResult(LoadResult loadResult);
}
