// Stand-in for the coroutines delay interface: marks a dispatcher that can time delayed resumes; no caller schedules one.
package w7;

public interface d0
{
}
