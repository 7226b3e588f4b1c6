package unnamed;

/** A Kotlin function of no argument (kotlin.jvm.functions.Function0) under the name the Java files use; one kind of Action, as both name it. */
public interface Task extends Action {
}
