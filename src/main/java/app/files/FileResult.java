package app.files;

/** The outcome of a file action: SuccessResult or ErrorResult. */
public abstract class FileResult {
}
