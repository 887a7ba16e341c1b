// Stand-in for the consent SDK's information-update listener; the app's one overrides nothing.
package loading;

public interface LoadingStepListener
{
}
