// Stand-in for Forge 31's net.minecraftforge.forgespi.language.ModFileScanData: the class annotations in a mod's folder or jar, read with asm.
package net.minecraftforge.forgespi.language;

import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.nio.file.FileSystem;
import java.nio.file.FileSystems;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.LinkedHashSet;
import java.util.Set;
import java.util.stream.Stream;

import org.objectweb.asm.AnnotationVisitor;
import org.objectweb.asm.ClassReader;
import org.objectweb.asm.ClassVisitor;
import org.objectweb.asm.Opcodes;
import org.objectweb.asm.Type;

public class ModFileScanData {
	private final Set<AnnotationData> annotations = new LinkedHashSet<>();

	public ModFileScanData(Path modFile) throws IOException {
		try (FileSystem jar = Files.isDirectory(modFile) ? null : FileSystems.newFileSystem(modFile, (ClassLoader) null);
				Stream<Path> files = Files.walk(jar == null ? modFile : jar.getPath("/"))) {
			files.filter(file -> file.toString().endsWith(".class")).forEach(this::scan);
		}
	}

	private void scan(Path classFile) {
		try (InputStream in = Files.newInputStream(classFile)) {
			ClassReader reader = new ClassReader(in);
			reader.accept(new ClassVisitor(Opcodes.ASM9) {
				@Override
				public AnnotationVisitor visitAnnotation(String descriptor, boolean visible) {
					// Only class-level annotations are kept, without their values; Forge's scan
					// also records field and method annotations, with member names and values.
					annotations.add(new AnnotationData(Type.getType(descriptor), Type.getObjectType(reader.getClassName())));
					return null;
				}
			}, ClassReader.SKIP_CODE | ClassReader.SKIP_DEBUG | ClassReader.SKIP_FRAMES);
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}

	public Set<AnnotationData> getAnnotations() {
		return annotations;
	}

	public static class AnnotationData {
		private final Type annotationType, classType;

		AnnotationData(Type annotationType, Type classType) {
			this.annotationType = annotationType;
			this.classType = classType;
		}

		public Type getAnnotationType() {
			return annotationType;
		}

		public Type getClassType() {
			return classType;
		}
	}
}
