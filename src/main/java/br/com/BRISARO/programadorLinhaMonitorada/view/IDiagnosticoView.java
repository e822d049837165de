package br.com.BRISARO.programadorLinhaMonitorada.view;

import java.util.Map;

/**
 * Tela de diagnóstico de uma central, atualizada pelo seu ControleDiagnostico.
 */
public interface IDiagnosticoView {

    public void atualizarTela(Map<String, Object> mapaGeral);

    public void configurarTela(boolean conectado);

    public void setVisible(boolean visivel);
}
