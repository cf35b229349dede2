/*
 * Builds instances of the given class through the newObject method and stream that
 * InstanceCreatorBase sets up, rethrowing every failure as ObjenesisException.
 */
package util.reflect;

import java.lang.reflect.InvocationTargetException;

import org.objenesis.ObjenesisException;

/**
 * Creates instances through the shared reflective newObject method of ObjectInputStream.
 */
public class UnsafeInstanceCreator<T> extends InstanceCreatorBase<T>
{
    public UnsafeInstanceCreator(Class<T> clazz)
    {
        // Runs the shared setup, which throws ObjenesisException if the lookup fails.
        super(clazz);
    }

    @Override
    @SuppressWarnings("unchecked")
    public T newInstance()
    {
        try
        {
            // Invokes the shared method on the shared stream with type and Object.class, then
            // casts the result to type; a failed cast is caught as a RuntimeException and wrapped.
            return type.cast(newObjectMethod.invoke(streamInstance, type, Object.class));
        }
        catch (RuntimeException re)
        {
            throw new ObjenesisException(re);
        }
        catch (IllegalAccessException iae)
        {
            throw new ObjenesisException(iae);
        }
        catch (InvocationTargetException ite)
        {
            throw new ObjenesisException(ite);
        }
    }
}
