/*
 * Base class for the request annotation processor. init caches the Filer, Messager and Elements
 * from the processing environment; these fields stay null until init runs. The string constants
 * and helpers give, by fully qualified name, the runtime classes that generated code extends or
 * calls.
 */
package com.raldania.annotation;

import com.squareup.javapoet.ClassName;

import javax.annotation.processing.AbstractProcessor;
import javax.annotation.processing.Filer;
import javax.annotation.processing.Messager;
import javax.annotation.processing.ProcessingEnvironment;
import javax.lang.model.util.Elements;

public abstract class BaseProcessor extends AbstractProcessor {
    protected final String BASE_REPO = "com.raldania.commander.base.BaseRepo";
    protected final String API_PARAMS = "com.raldania.commander.base.ApiParams";
    protected final String NET_ALLBACK = "com.raldania.commander.common.http.callback.SimpleNetCallback";
    protected Filer filer;
    protected Messager messager;
    protected Elements elementUtils;

    @Override
    public synchronized void init(ProcessingEnvironment processingEnvironment) {
        super.init(processingEnvironment);
        filer = processingEnv.getFiler();
        messager = processingEnv.getMessager();
        elementUtils = processingEnv.getElementUtils();
    }

    /**
     * ClassName.bestGuess builds the name from the string alone, so these classes need not be on
     * the processor's classpath.
     */
    protected ClassName getApiRequest() {
        return ClassName.bestGuess("com.raldania.commander.common.http.ApiRequest");
    }

    protected ClassName getConvert() {
        ClassName convert = ClassName.bestGuess("com.raldania.commander.common.http.ApiAbsConvert");

        return convert;
    }

}
