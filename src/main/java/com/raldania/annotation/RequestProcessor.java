/*
 * Generates sources for each @Request type at compile time. process collects that type's methods
 * carrying Get/Post/Put/DeleteRequest and builds a method for each with addMethod. It then writes
 * an Api class extending BaseRepo that holds those methods, and an Index class with static
 * factories. createApiFile sets headName, which createIndexFile reads, so the Api file must be
 * written first. Write failures are printed and processing goes on.
 */
package com.raldania.annotation;

import com.google.auto.service.AutoService;
import com.squareup.javapoet.ClassName;
import com.squareup.javapoet.JavaFile;
import com.squareup.javapoet.MethodSpec;
import com.squareup.javapoet.TypeSpec;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import javax.annotation.processing.Processor;
import javax.annotation.processing.RoundEnvironment;
import javax.annotation.processing.SupportedAnnotationTypes;
import javax.annotation.processing.SupportedSourceVersion;
import javax.lang.model.SourceVersion;
import javax.lang.model.element.Element;
import javax.lang.model.element.ElementKind;
import javax.lang.model.element.Modifier;
import javax.lang.model.element.TypeElement;

@SupportedAnnotationTypes({"com.raldania.annotation.Request"})
@SupportedSourceVersion(SourceVersion.RELEASE_7)
@AutoService(Processor.class)
public class RequestProcessor extends BaseProcessor {
    // Spliced verbatim into the generated call as the ApiRequest static method name, so "get"
    // yields ApiRequest.get(...).
    private static final String GET = "get";
    private static final String POST = "post";
    private static final String PUT = "put";
    private static final String DELETE = "delete";
    private String fileComment = " author by Jamie Example \n This codes are generated automatically. Do not modify! ";
    // Per-element state shared by the writer methods and overwritten for each annotated element:
    // the simple name without "Repo", and the element's package.
    private String headName = "";
    private String elementPackage = "";

    @Override
    public boolean process(Set<? extends TypeElement> set, RoundEnvironment roundEnvironment) {
        // Each annotation check below is a separate if, so a method with several of them yields
        // one generated method per annotation.
        for (Element element : roundEnvironment.getElementsAnnotatedWith(Request.class)) {//获取被@Request注解的元素
            elementPackage = elementUtils.getPackageOf(element).getQualifiedName().toString();
            List<MethodSpec> methodSpecs = new ArrayList<MethodSpec>();
            for (Element e : element.getEnclosedElements()) {//遍历该元素的子元素（方法，成员变量，内部类等）
                // Fields, constructors and nested types are skipped, and methods with none of the
                // four annotations add nothing.
                if (e.getKind() == ElementKind.METHOD) {//如果是方法
                    GetRequest getRequest = e.getAnnotation(GetRequest.class);
                    if (getRequest != null) {
                        methodSpecs.add(addMethod(e.getSimpleName().toString(), GET));
                    }
                    PostRequest postRequest = e.getAnnotation(PostRequest.class);
                    if (postRequest != null) {
                        methodSpecs.add(addMethod(e.getSimpleName().toString(), POST));
                    }
                    PutRequest putRequest = e.getAnnotation(PutRequest.class);
                    if (putRequest != null) {
                        methodSpecs.add(addMethod(e.getSimpleName().toString(), PUT));
                    }
                    DeleteRequest deleteRequest = e.getAnnotation(DeleteRequest.class);
                    if (deleteRequest != null) {
                        methodSpecs.add(addMethod(e.getSimpleName().toString(), DELETE));
                    }
                }
            }
            // createApiFile computes headName, which createIndexFile then uses.
            createApiFile(element, methodSpecs);
            createIndexFile(element);
        }

        // Returning false leaves @Request unclaimed, so other processors may also handle it.
        return false;
    }

    private void createIndexFile(Element element) {
        List<MethodSpec> methodSpecs = new ArrayList<MethodSpec>();
        // For UserRepo in package a.b this gives a.b.UserApi here and a.b.UserParams below;
        // replace removes every "Repo", not only a suffix.
        ClassName returnApi = ClassName.bestGuess(elementPackage + "." + headName + "Api");
        ClassName returnParams = ClassName.bestGuess(elementPackage + "." + element.getSimpleName().toString().replace("Repo", "Params"));
        MethodSpec methodApi = MethodSpec.methodBuilder("getApi")
                .addModifiers(Modifier.PUBLIC, Modifier.STATIC)
                .returns(returnApi)
                .addStatement("return new $T()", returnApi)
                .build();
        methodSpecs.add(methodApi);

        MethodSpec methodParams = MethodSpec.methodBuilder("getParams")
                .addModifiers(Modifier.PUBLIC, Modifier.STATIC)
                .returns(ClassName.bestGuess(elementPackage + "." + element.getSimpleName()))
                .addStatement("return new $T()", returnParams)
                .build();
        methodSpecs.add(methodParams);
        TypeSpec typeSpec = TypeSpec.classBuilder(headName + "Index")
                .addModifiers(Modifier.PUBLIC, Modifier.FINAL)
                .addMethods(methodSpecs)
                .build();
        JavaFile javaFile = JavaFile.builder(elementPackage, typeSpec)
                .addFileComment(fileComment)
                .build();
        // An IOException, such as creating the same file twice in one compilation, is printed and
        // the next element is processed.
        try {
            javaFile.writeTo(filer);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    private void createApiFile(Element element, List<MethodSpec> methodSpecs) {
        // Kept on the instance rather than returned because createIndexFile reads it afterwards.
        headName = element.getSimpleName().toString().replace("Repo", "");
        ClassName superClass = ClassName.bestGuess(BASE_REPO);
        TypeSpec typeSpec = TypeSpec.classBuilder(headName + "Api")
                .addModifiers(Modifier.PUBLIC, Modifier.FINAL)
                .addMethods(methodSpecs)
                .superclass(superClass)
                .build();
        JavaFile javaFile = JavaFile.builder(elementPackage, typeSpec).addFileComment(fileComment).build();
        try {
            javaFile.writeTo(filer);
        } catch (IOException ex) {
            ex.printStackTrace();
        }
    }

    // For name "login" and resful "post", the body is
    // ApiRequest.post(params.getApiUrl()).params(params).execute(new ApiAbsConvert(callback,
    // params.getClazz())).
    private MethodSpec addMethod(String name, String resful) {
        ClassName apiParams = ClassName.bestGuess(API_PARAMS);
        ClassName callback = ClassName.bestGuess(NET_ALLBACK);
        MethodSpec method = MethodSpec.methodBuilder(name)
                .returns(void.class)
                .addModifiers(Modifier.PUBLIC)
                .addParameter(apiParams, "params")
                .addParameter(callback, "callback")
                .addStatement("$T." + resful + "(params.getApiUrl()).params(params).execute(new $T(callback, params.getClazz()));", getApiRequest(), getConvert())
                .build();

        return method;
    }
}
